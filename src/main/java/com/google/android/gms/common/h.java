/*
 * Builds two fixed tables of i entries when the class initializes and hands them out as lazily
 * built sets. Array a takes one entry from each of many classes' own a arrays: index 0 for most,
 * and indexes 0 and 1 for kd and ha. Array b copies every entry of 110 such arrays, including
 * ko.a, which a leaves out. a() turns b into a set and b() turns a into a set, so the accessor and
 * the array share a name only crosswise. Each set is built on first call and kept in c or d.
 */
package com.google.android.gms.common;

import java.util.HashSet;
import java.util.Set;

final class h {
    /**
     * Cache for a(), built from array b; null until a() first runs.
     */
    private static Set<i> c;
    /**
     * Cache for b(), built from array a; null until b() first runs.
     */
    private static Set<i> d;

    /**
     * Holds 111 entries: the first element of each of 109 class arrays, plus kd.a[1] and ha.a[1].
     * Building it reads index 0 of every listed array, and index 1 for kd and ha. If one of those
     * arrays is shorter, class initialization fails with an ArrayIndexOutOfBoundsException.
     */
    static final i[] a =
            {
                gb.a[0],
                ge.a[0],
                fd.a[0],
                li.a[0],
                bq.a[0],
                kw.a[0],
                fg.a[0],
                cj.a[0],
                lf.a[0],
                kz.a[0],
                ex.a[0],
                dq.a[0],
                fq.a[0],
                am.a[0],
                dn.a[0],
                fv.a[0],
                je.a[0],
                cf.a[0],
                ie.a[0],
                ik.a[0],
                hv.a[0],
                bk.a[0],
                cv.a[0],
                cp.a[0],
                cs.a[0],
                ib.a[0],
                ju.a[0],
                be.a[0],
                bh.a[0],
                ei.a[0],
                de.a[0],
                kd.a[0],
                kd.a[1],
                as.a[0],
                ag.a[0],
                jx.a[0],
                jk.a[0],
                jb.a[0],
                db.a[0],
                ha.a[0],
                ha.a[1],
                cm.a[0],
                cy.a[0],
                bb.a[0],
                o.a[0],
                cc.a[0],
                x.a[0],
                dk.a[0],
                iq.a[0],
                iy.a[0],
                ef.a[0],
                fy.a[0],
                jh.a[0],
                gp.a[0],
                fn.a[0],
                ec.a[0],
                m.a[0],
                bw.a[0],
                gm.a[0],
                ki.a[0],
                u.a[0],
                bz.a[0],
                eo.a[0],
                gs.a[0],
                kl.a[0],
                ay.a[0],
                dh.a[0],
                hy.a[0],
                aa.a[0],
                jp.a[0],
                hq.a[0],
                ka.a[0],
                dw.a[0],
                he.a[0],
                kt.a[0],
                lc.a[0],
                kq.a[0],
                r.a[0],
                el.a[0],
                j.a[0],
                gj.a[0],
                eu.a[0],
                dt.a[0],
                gh.a[0],
                hk.a[0],
                av.a[0],
                in.a[0],
                ih.a[0],
                ad.a[0],
                gu.a[0],
                bt.a[0],
                fk.a[0],
                hh.a[0],
                iv.a[0],
                jn.a[0],
                ap.a[0],
                fa.a[0],
                hs.a[0],
                dz.a[0],
                is.a[0],
                js.a[0],
                fs.a[0],
                ll.a[0],
                lu.a[0],
                hn.a[0],
                lo.a[0],
                gx.a[0],
                aj.a[0],
                lr.a[0],
                bn.a[0],
                er.a[0],
            };

    /**
     * Filled by the static block below with every entry of all 110 groups, in group order.
     */
    static final i[] b;

    static
    {
        // Lists 110 arrays in the same order as a, with ko.a added after ge.a. The loops below
        // hard-code 110, so adding or removing a group needs that count changed too. Otherwise
        // groups are skipped or the index runs past the end.
        i[][] groups =
                {
                    gb.a,
                    ge.a,
                    ko.a,
                    fd.a,
                    li.a,
                    bq.a,
                    kw.a,
                    fg.a,
                    cj.a,
                    lf.a,
                    kz.a,
                    ex.a,
                    dq.a,
                    fq.a,
                    am.a,
                    dn.a,
                    fv.a,
                    je.a,
                    cf.a,
                    ie.a,
                    ik.a,
                    hv.a,
                    bk.a,
                    cv.a,
                    cp.a,
                    cs.a,
                    ib.a,
                    ju.a,
                    be.a,
                    bh.a,
                    ei.a,
                    de.a,
                    kd.a,
                    as.a,
                    ag.a,
                    jx.a,
                    jk.a,
                    jb.a,
                    db.a,
                    ha.a,
                    cm.a,
                    cy.a,
                    bb.a,
                    o.a,
                    cc.a,
                    x.a,
                    dk.a,
                    iq.a,
                    iy.a,
                    ef.a,
                    fy.a,
                    jh.a,
                    gp.a,
                    fn.a,
                    ec.a,
                    m.a,
                    bw.a,
                    gm.a,
                    ki.a,
                    u.a,
                    bz.a,
                    eo.a,
                    gs.a,
                    kl.a,
                    ay.a,
                    dh.a,
                    hy.a,
                    aa.a,
                    jp.a,
                    hq.a,
                    ka.a,
                    dw.a,
                    he.a,
                    kt.a,
                    lc.a,
                    kq.a,
                    r.a,
                    el.a,
                    j.a,
                    gj.a,
                    eu.a,
                    dt.a,
                    gh.a,
                    hk.a,
                    av.a,
                    in.a,
                    ih.a,
                    ad.a,
                    gu.a,
                    bt.a,
                    fk.a,
                    hh.a,
                    iv.a,
                    jn.a,
                    ap.a,
                    fa.a,
                    hs.a,
                    dz.a,
                    is.a,
                    js.a,
                    fs.a,
                    ll.a,
                    lu.a,
                    hn.a,
                    lo.a,
                    gx.a,
                    aj.a,
                    lr.a,
                    bn.a,
                    er.a,
                };

        // flatten every group into one array
        int total = 0;
        // The first pass only sums the lengths, so the result array can be allocated at its exact
        // size. For example, 108 one-entry groups plus two two-entry groups give 112.
        for (int group = 0; group < 110; group++)
        {
            total += groups[group].length;
        }
        // Entries go in group by group, keeping their order within each group.
        i[] flattened = new i[total];
        // Runs across all groups and always ends equal to total.
        int index = 0;
        for (int group = 0; group < 110; group++)
        {
            i[] entries = groups[group];
            int entry = 0;
            // An empty group adds nothing and is stepped over.
            while (entry < entries.length)
            {
                flattened[index] = entries[entry];
                entry++;
                index++;
            }
        }
        // Assigned once here, so b is complete before any call to a() can read it.
        b = flattened;
    }


    /**
     * Returns the same cached set on every call after the first, so a caller's changes to it are
     * seen by later callers.
     */
    static Set<i> a()
    {
        if(c == null)
        {
            c=a(b);
        }
        return c;
    }

    /**
     * Copies the items into a new HashSet sized to the array length. Entries that i's equals
     * treats as the same are stored once, so the set can be smaller than the array.
     */
    private static Set<i> a(i[] items)
    {
        final Set<i> hashSet;

        hashSet = new HashSet<>(items.length);
        for(i entry:items)
        {
            hashSet.add(entry);
        }
        return hashSet;
    }

    /**
     * Same lazy pattern as a(), but built from the 111-entry array a rather than from b.
     */
    static Set<i> b()
    {
        if(d == null)
        {
            d=a(a);
        }
        return d;
    }

}
