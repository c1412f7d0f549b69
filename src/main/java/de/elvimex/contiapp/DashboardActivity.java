package de.elvimex.contiapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Start screen with the three topics. Until the legal terms are accepted, it opens them first.
 */
public class DashboardActivity extends DefaultActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dashboard);

		setTopicButton(R.id.button_dashboard_security, SecurityActivity.class);
		setTopicButton(R.id.button_dashboard_service, ServiceActivity.class);
		setTopicButton(R.id.button_dashboard_eu_tires, EmLabelActivity.class);
		setLegalButton(true);

		// ContentEntryImageCloseButton stores "accepted" when the terms are accepted.
		if (!getSharedPreferences("CONTINENTAL", Context.MODE_PRIVATE).getBoolean("accepted", false)) {
			Intent i = new Intent(this, DetailActivity.class);
			i.putExtra("contentid", ContentProvider.Legal_Terms_Accept);
			startActivity(i);
		}
	}

	private void setTopicButton(int _buttonId, final Class<?> _cls) {
		findViewById(_buttonId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(DashboardActivity.this, _cls));
			}
		});
	}
}
