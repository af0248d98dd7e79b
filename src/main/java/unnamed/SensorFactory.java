/*
 * Supplies one of two objects for a SensorSession, chosen by type: 0 builds a SamplingConfig, and
 * any other value fetches the SensorManager system service from the session's context.
 */
package unnamed;

import android.hardware.SensorManager;

public final class SensorFactory implements Invalidator {
    public final int type;
    public final SensorSession owner;

    public SensorFactory(SensorSession owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // unnamed.Invalidator
    public final Object invoke() {
        int type = this.type;
        SensorSession owner = this.owner;
        switch (type) {
            case 0:
                boolean sensorInHmc = owner.sensorInHmc;
                // 50 when the sensor is in HMC, otherwise 100.
                int i = sensorInHmc ? 50 : 100;
                // Integer division runs before the float conversion. Example: 200 Hz gives 5000
                // µs, and 0.25 of that is 1250.
                float periodUs = 1000000 / SensorConfig.sampleRateHz(sensorInHmc);
                float f = 0.25f;
                if (sensorInHmc) {
                    // The HMC case requires a current sensor to be present and uses 0.75 of the
                    // period.
                    ErrorMapper.requirePresent(SensorConfig.currentSensor());
                    f = 0.75f;
                }
                return new SamplingConfig(i, (int) (periodUs * f));
            default:
                Object systemService = owner.context.getSystemService("sensor");
                // Fails with a null error if the service is unavailable.
                systemService.getClass();
                return (SensorManager) systemService;
        }
    }
}
