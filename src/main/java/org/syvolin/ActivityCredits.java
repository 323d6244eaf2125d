package org.syvolin;

import android.app.Activity;
import android.os.Bundle;

import com.invasionsoftware.pigcowtoe.R;

/**
 * The about screen, with a close button and a button that mails the support address.
 */
public class ActivityCredits extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.credits);
		// Both ids must be in R.layout.credits, or findViewById returns null here.
		findViewById(R.id.credits_close).setOnClickListener(new CreditsClickListener(this));
		findViewById(R.id.credits_email).setOnClickListener(new CreditsEmailListener(this));
	}
}
