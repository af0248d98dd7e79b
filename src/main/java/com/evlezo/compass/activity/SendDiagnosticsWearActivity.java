/*
 * Samples every sensor on the watch for a short window and sends a text report to the phone app.
 * onCreate registers one listener with every sensor, which buffers values per sensor name, and
 * schedules a timer. After 2000 ms the timer thread stops listening, builds the report and hands
 * its UTF-8 bytes to the DiagnosticsSender. The send callback posts what code 1, 2 or 3 to the
 * handler, which switches the screen to failure, confirmation or missing app. On the missing-app
 * screen the install button asks the phone to open the store page for this package.
 */
package com.evlezo.compass.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ResultReceiver;
import android.support.wearable.activity.ConfirmationActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.wearable.intent.RemoteIntent;
import com.google.android.wearable.playstore.PlayStoreAvailability;
import com.evlezo.common.sensor.SensorDiagnostics;
import com.evlezo.common.util.DebugLog;
import com.evlezo.common.util.SdkVersionChecker;
import com.evlezo.common.wear.DiagnosticsSender;
import com.evlezo.common.wear.SendCallback;
import com.evlezo.compass.R;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity that sends diagnostics to mobile app
 */
public class SendDiagnosticsWearActivity extends Activity {

    private ProgressBar progressBar;
    private TextView messageView;
    private Button installButton;

    private final String tag = "SendDiagnosticsWearActivity";

    private final SendDiagnosticsHandler handler = new SendDiagnosticsHandler(this);

    private List<Sensor> sensors = null;
    private Timer timeoutTimer = null;

    /**
     * Maps sensor name to buffered diagnostics. The sensor callback fills it and the timer thread
     * reads it, so both sides lock on this map.
     */
    private HashMap<String, SensorDiagnostics> sensorReadings = new HashMap<>();

    private SensorManager sensorManager;
    private DiagnosticsSender diagnosticsSender;

    /**
     * Handles messages to main activity
     */
    private static class SendDiagnosticsHandler extends Handler {

        /**
         * Held weakly so posted results don't keep a destroyed activity; they are ignored once it
         * is gone.
         */
        private final WeakReference<SendDiagnosticsWearActivity> activityRef;

        public SendDiagnosticsHandler(SendDiagnosticsWearActivity a) {
            this.activityRef = new WeakReference<>(a);
        }

        @Override
        public void handleMessage(Message msg) {
            SendDiagnosticsWearActivity activity = activityRef.get();
            if (activity == null) return;

            switch (msg.what) {

                // sending failed
                case 1:
                    activity.showSendFailure();
                    break;

                // sending succeeded
                case 2:
                    activity.showConfirmation();
                    break;

                // mobile app missing
                case 3:
                    activity.showMissingApp();
                    break;
            }
        }
    }
    
    /**
     * Results are posted to the handler, created on the main thread with the activity, so view
     * changes happen there and not on the calling thread.
     */
    private SendCallback sendCallback = new SendCallback() {
        @Override
        public void onSuccess() {
            DebugLog.log(tag, "onSendMessageSuccess");
            handler.sendEmptyMessage(2);
        }

        @Override
        public void onFailure(boolean noCapability) {
            DebugLog.log(tag, "onSendMessageFailed. noCapability "+noCapability);
            // The missing-app screen needs three things: the failure was for lack of capability,
            // the phone's store availability returns 1, and the SDK check for 24 passes. Every
            // other failure gets the generic message.
            boolean playStoreOnPhone = PlayStoreAvailability.getPlayStoreAvailabilityOnPhone(getApplicationContext()) == 1;

            if (noCapability && playStoreOnPhone && SdkVersionChecker.isAtLeast(24)) {
                handler.sendEmptyMessage(3);
            } else {
                handler.sendEmptyMessage(1);
            }
        }
    };

    /**
     * {@link SensorEventListener#onSensorChanged(SensorEvent)}
     */
    private SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        @TargetApi(20)
        public void onSensorChanged(SensorEvent event) {
            // Readings are keyed by sensor name, so an event without a sensor cannot be filed.
            if (event.sensor == null) return;
            Sensor sensor = event.sensor;
            synchronized (sensorReadings) {
                SensorDiagnostics diagnostics = sensorReadings.get(sensor.getName());
                if (diagnostics == null) {
                    // An entry is created on a sensor's first event and sized from that event's
                    // value count. Sensors that never report during the window are missing from
                    // the report, and sensors that share a name share one entry.
                    diagnostics = new SensorDiagnostics(event.values.length, 5, sensor.getName(), sensor.getStringType(), sensor.getVersion());
                    sensorReadings.put(sensor.getName(), diagnostics);
                }
                diagnostics.addValues(event.values);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            // don't care
        }
    };

    /**
     * Result receiver for the result from launching play store on remote device
     */
    private final ResultReceiver resultReceiver = new ResultReceiver(new Handler()) {

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // Only result codes 0 and 1 are acted on; any other code leaves the screen as it is.
            if (resultCode == 0) {
                new android.support.wearable.view.f().a(SendDiagnosticsWearActivity.this);
            } else if (resultCode == 1) {
                new android.support.wearable.view.f().a(1).a(SendDiagnosticsWearActivity.this);
            }
        }

    };

    /**
     * Launches play store on remote device to install mobile app
     */
    private void openPlayStore() {
        String packageName = getPackageName();
        final String playStoreUrl = "market://details?id="+packageName;
        DebugLog.log(tag, "open remote play store "+playStoreUrl);

        Intent intent = new Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE).setData(Uri.parse(playStoreUrl));
        // Starts the intent on the paired phone; the outcome comes back through resultReceiver.
        RemoteIntent.startRemoteActivity(getApplicationContext(), intent, resultReceiver);
    }

    /**
     * Shows the failure UI
     */
    private void showSendFailure() {
        progressBar.setVisibility(View.GONE);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(R.string.unable_to_send_diagnostics_to_phone);
        installButton.setVisibility(View.GONE);
    }

    /**
     * Shows the missing app warning
     */
    private void showMissingApp() {
        progressBar.setVisibility(View.GONE);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(R.string.missing_mobile_app);
        // Unlike the failure screen, this one shows the install button, the only route into
        // openPlayStore.
        installButton.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a confirmation on the watch
     */
    private void showConfirmation() {
        progressBar.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);
        installButton.setVisibility(View.GONE);

        // Finishing before starting the confirmation screen means going back won't return here.
        // The extras pass an animation type and the open-on-phone message.
        finish();
        Intent intent = new Intent(SendDiagnosticsWearActivity.this, ConfirmationActivity.class);
        intent.putExtra("android.support.wearable.activity.extra.ANIMATION_TYPE", 2);
        intent.putExtra("android.support.wearable.activity.extra.MESSAGE", getString(R.string.open_on_phone));
        startActivity(intent);
    }

    /**
     * Sends the diagnostics message with data collected
     */
    private void sendDiagnostics() {
        // values() is a live view of the map, so the loop below reads it under the same lock the
        // sensor callback uses.
        Collection<SensorDiagnostics> diagnostics = sensorReadings.values();

        StringBuilder readingsBuilder = new StringBuilder();
        // The header gives the watch model and product, the OS release and SDK level, and the
        // package name. Each sensor's own text follows, one per line.
        readingsBuilder.append("Android Wear Model: " +android.os.Build.MODEL+" - "+android.os.Build.PRODUCT+"\n");
        readingsBuilder.append("Android Wear OS: "+ android.os.Build.VERSION.RELEASE+" - "+android.os.Build.VERSION.SDK_INT+"\n\n");
        readingsBuilder.append("Compass app package: "+getPackageName()+"\n\n");
        synchronized (sensorReadings) {
            if (diagnostics != null) {
                for (SensorDiagnostics diagnostic : diagnostics) {
                    readingsBuilder.append(diagnostic.toString());
                    readingsBuilder.append("\n");
                }
            } else {
                readingsBuilder.append("failed to collect sensor diagnostics");
            }
        }

        if (diagnosticsSender != null) {
            try {
                diagnosticsSender.send(this, readingsBuilder.toString().getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                DebugLog.log(tag,"", e);
                handler.sendEmptyMessage(1);
            }
        }
    }

    /**
     * Stops listening to updates on sensors
     */
    private void stopSensorListening() {
        if (sensorManager != null) {
            // Removes sensorListener from all sensors in one call. It runs from both the timer and
            // onDestroy, so it may run twice.
            sensorManager.unregisterListener(sensorListener);
        }
    }

    /**
     * {@link Activity#onCreate(Bundle)}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_diagnostics_wear);

        progressBar = (ProgressBar)findViewById(R.id.progressSpinner);
        messageView = ((TextView)findViewById(R.id.diagnosticsTextView));
        installButton = ((Button)findViewById(R.id.installButton));
        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlayStore();
            }
        });

        // Starts in the collecting state: spinner on, install button hidden, checking message
        // shown.
        progressBar.setVisibility(View.VISIBLE);
        installButton.setVisibility(View.GONE);
        messageView.setText(R.string.checking_sensors);
        sensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);
        // TYPE_ALL returns every sensor on the device; each one is then sampled at the normal
        // delay.
        sensors = sensorManager.getSensorList(Sensor.TYPE_ALL);

        for (Sensor sensor : sensors) {
            sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }

        // The callback is attached before the timer can trigger a send. onDestroy removes it and
        // releases the sender.
        diagnosticsSender = DiagnosticsSender.getInstance(this, true);
        diagnosticsSender.addCallback(sendCallback);

        timeoutTimer = new Timer();
        final int timeoutMs = 2000;
        // Runs on the Timer's own thread, not the main thread. That is why the readings are locked
        // and results reach the views only through the handler.
        timeoutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                stopSensorListening();
                sendDiagnostics();
            }
        }, timeoutMs);
    }

    /**
     * {@link Activity#onDestroy()}
     */
    @Override
    protected void onDestroy() {
        // Leaving within the 2000 ms window cancels the pending send. The callback is removed
        // before the sender is released.
        stopSensorListening();
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }

        diagnosticsSender.removeCallback(sendCallback);
        diagnosticsSender.release(this);

        super.onDestroy();
    }
}
