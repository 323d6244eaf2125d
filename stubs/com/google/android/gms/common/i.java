/* Stand-in for Google's common internals: the abstract byte holder i and the holder arrays h reads; no certificate data. */
package com.google.android.gms.common;

import java.nio.charset.StandardCharsets;

abstract class i {
    private final byte[] bytes;

    i(byte[] bytes) {
        this.bytes = bytes;
    }

    abstract byte[] a();

    static byte[] a(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }
}

final class gb { static final i[] a = { new af(new byte[0]) }; }
final class ge { static final i[] a = { new af(new byte[0]) }; }
final class fd { static final i[] a = { new af(new byte[0]) }; }
final class li { static final i[] a = { new af(new byte[0]) }; }
final class bq { static final i[] a = { new af(new byte[0]) }; }
final class kw { static final i[] a = { new af(new byte[0]) }; }
final class fg { static final i[] a = { new af(new byte[0]) }; }
final class cj { static final i[] a = { new af(new byte[0]) }; }
final class lf { static final i[] a = { new af(new byte[0]) }; }
final class kz { static final i[] a = { new af(new byte[0]) }; }
final class ex { static final i[] a = { new af(new byte[0]) }; }
final class dq { static final i[] a = { new af(new byte[0]) }; }
final class fq { static final i[] a = { new af(new byte[0]) }; }
final class am { static final i[] a = { new af(new byte[0]) }; }
final class dn { static final i[] a = { new af(new byte[0]) }; }
final class fv { static final i[] a = { new af(new byte[0]) }; }
final class je { static final i[] a = { new af(new byte[0]) }; }
final class cf { static final i[] a = { new af(new byte[0]) }; }
final class ie { static final i[] a = { new af(new byte[0]) }; }
final class ik { static final i[] a = { new af(new byte[0]) }; }
final class hv { static final i[] a = { new af(new byte[0]) }; }
final class bk { static final i[] a = { new af(new byte[0]) }; }
final class cv { static final i[] a = { new af(new byte[0]) }; }
final class cp { static final i[] a = { new af(new byte[0]) }; }
final class cs { static final i[] a = { new af(new byte[0]) }; }
final class ib { static final i[] a = { new af(new byte[0]) }; }
final class ju { static final i[] a = { new af(new byte[0]) }; }
final class be { static final i[] a = { new af(new byte[0]) }; }
final class bh { static final i[] a = { new af(new byte[0]) }; }
final class ei { static final i[] a = { new af(new byte[0]) }; }
final class de { static final i[] a = { new af(new byte[0]) }; }
final class kd { static final i[] a = { new af(new byte[0]), new af(new byte[0]) }; }
final class as { static final i[] a = { new af(new byte[0]) }; }
final class ag { static final i[] a = { new af(new byte[0]) }; }
final class jx { static final i[] a = { new af(new byte[0]) }; }
final class jk { static final i[] a = { new af(new byte[0]) }; }
final class jb { static final i[] a = { new af(new byte[0]) }; }
final class db { static final i[] a = { new af(new byte[0]) }; }
final class ha { static final i[] a = { new af(new byte[0]), new af(new byte[0]) }; }
final class cm { static final i[] a = { new af(new byte[0]) }; }
final class cy { static final i[] a = { new af(new byte[0]) }; }
final class bb { static final i[] a = { new af(new byte[0]) }; }
final class o { static final i[] a = { new af(new byte[0]) }; }
final class cc { static final i[] a = { new af(new byte[0]) }; }
final class x { static final i[] a = { new af(new byte[0]) }; }
final class dk { static final i[] a = { new af(new byte[0]) }; }
final class iq { static final i[] a = { new af(new byte[0]) }; }
final class iy { static final i[] a = { new af(new byte[0]) }; }
final class ef { static final i[] a = { new af(new byte[0]) }; }
final class fy { static final i[] a = { new af(new byte[0]) }; }
final class jh { static final i[] a = { new af(new byte[0]) }; }
final class gp { static final i[] a = { new af(new byte[0]) }; }
final class fn { static final i[] a = { new af(new byte[0]) }; }
final class ec { static final i[] a = { new af(new byte[0]) }; }
final class m { static final i[] a = { new af(new byte[0]) }; }
final class bw { static final i[] a = { new af(new byte[0]) }; }
final class gm { static final i[] a = { new af(new byte[0]) }; }
final class ki { static final i[] a = { new af(new byte[0]) }; }
final class u { static final i[] a = { new af(new byte[0]) }; }
final class bz { static final i[] a = { new af(new byte[0]) }; }
final class eo { static final i[] a = { new af(new byte[0]) }; }
final class gs { static final i[] a = { new af(new byte[0]) }; }
final class kl { static final i[] a = { new af(new byte[0]) }; }
final class ay { static final i[] a = { new af(new byte[0]) }; }
final class dh { static final i[] a = { new af(new byte[0]) }; }
final class hy { static final i[] a = { new af(new byte[0]) }; }
final class aa { static final i[] a = { new af(new byte[0]) }; }
final class jp { static final i[] a = { new af(new byte[0]) }; }
final class hq { static final i[] a = { new af(new byte[0]) }; }
final class ka { static final i[] a = { new af(new byte[0]) }; }
final class dw { static final i[] a = { new af(new byte[0]) }; }
final class he { static final i[] a = { new af(new byte[0]) }; }
final class kt { static final i[] a = { new af(new byte[0]) }; }
final class lc { static final i[] a = { new af(new byte[0]) }; }
final class kq { static final i[] a = { new af(new byte[0]) }; }
final class r { static final i[] a = { new af(new byte[0]) }; }
final class el { static final i[] a = { new af(new byte[0]) }; }
final class j { static final i[] a = { new af(new byte[0]) }; }
final class gj { static final i[] a = { new af(new byte[0]) }; }
final class eu { static final i[] a = { new af(new byte[0]) }; }
final class dt { static final i[] a = { new af(new byte[0]) }; }
final class gh { static final i[] a = { new af(new byte[0]) }; }
final class hk { static final i[] a = { new af(new byte[0]) }; }
final class av { static final i[] a = { new af(new byte[0]) }; }
final class in { static final i[] a = { new af(new byte[0]) }; }
final class ih { static final i[] a = { new af(new byte[0]) }; }
final class ad { static final i[] a = { new af(new byte[0]) }; }
final class gu { static final i[] a = { new af(new byte[0]) }; }
final class bt { static final i[] a = { new af(new byte[0]) }; }
final class fk { static final i[] a = { new af(new byte[0]) }; }
final class hh { static final i[] a = { new af(new byte[0]) }; }
final class iv { static final i[] a = { new af(new byte[0]) }; }
final class jn { static final i[] a = { new af(new byte[0]) }; }
final class ap { static final i[] a = { new af(new byte[0]) }; }
final class fa { static final i[] a = { new af(new byte[0]) }; }
final class hs { static final i[] a = { new af(new byte[0]) }; }
final class dz { static final i[] a = { new af(new byte[0]) }; }
final class is { static final i[] a = { new af(new byte[0]) }; }
final class js { static final i[] a = { new af(new byte[0]) }; }
final class fs { static final i[] a = { new af(new byte[0]) }; }
final class ll { static final i[] a = { new af(new byte[0]) }; }
final class lu { static final i[] a = { new af(new byte[0]) }; }
final class hn { static final i[] a = { new af(new byte[0]) }; }
final class lo { static final i[] a = { new af(new byte[0]) }; }
final class gx { static final i[] a = { new af(new byte[0]) }; }
final class aj { static final i[] a = { new af(new byte[0]) }; }
final class lr { static final i[] a = { new af(new byte[0]) }; }
final class bn { static final i[] a = { new af(new byte[0]) }; }
final class er { static final i[] a = { new af(new byte[0]) }; }
final class ko { static final i[] a = { new af(new byte[0]) }; }
