/*
 * Shows sensor diagnostics text passed in the "sensor_data" extra and offers to email it or
 * cancel, and both buttons close the screen. If the extra is missing, a fixed failure message is
 * shown and is also what gets emailed.
 */
package com.evlezo.compass.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evlezo.compass3d.R;

public class WearSensorDiagnosticsMobileActivity extends AppCompatActivity {
	private String sensorData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wear_sensor_diagnostics_mobile);
		Button sendButton = (Button) findViewById(R.id.send_button);
		sendButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// ACTION_SENDTO with a mailto URI limits handlers to email apps; the same address
				// is also given in EXTRA_EMAIL.
				Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getString(R.string.diagnostics_email_address),
						null));
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Wear Sensor Diagnostics");
				emailIntent.putExtra(Intent.EXTRA_TEXT, sensorData);
				emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { getString(R.string.diagnostics_email_address) });
				// Starts the email app only if one can handle the intent; in either case the
				// screen then finishes.
				if (emailIntent.resolveActivity(getPackageManager()) != null) {
					startActivity(emailIntent);
				}
				finish();
			}
		});

		Button cancelButton = (Button) findViewById(R.id.cancel_button);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		TextView sensorDataTV = (TextView) findViewById(R.id.sensorDataTextView);
		sensorData = getIntent().getStringExtra("sensor_data");
		if (sensorData != null) {
			sensorDataTV.setText(sensorData);
		} else {
			sensorData = "failed to collect sensor diagnostics from Android Wear";
			sensorDataTV.setText(sensorData);
		}

	}
}
