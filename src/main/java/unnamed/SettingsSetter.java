/*
 * A one-argument function whose switching_field picks which CompassSettings property the incoming
 * value updates. Each case stores the value, marks it set where a flag exists, calls refresh and
 * returns UnitValue.instance.
 */
package unnamed;

public final class SettingsSetter implements Transform2 {
   public final int switching_field;
   public final CompassSettings target;

   public SettingsSetter(final CompassSettings target, final int i) {
      this.switching_field = i;
      this.target = target;
   }

   @Override
   public final Object invoke(final Object value) {
      CompassSettings target = this.target;
      switch (this.switching_field) {
         case 0: {
            Boolean toggle = (Boolean) value;
            target.toggle = toggle;
            target.toggleSet = true;
            target.refresh();
            return UnitValue.instance;
         }
         case 1: {
            // The filter state is not stored; this case only triggers a refresh.
            FilterState filterState = (FilterState) value;
            target.refresh();
            return UnitValue.instance;
         }
         case 2: {
            Boolean flag = (Boolean) value;
            CompassState compass = target.compass;
            // The flag is written to the compass first. The mode then depends on that flag and on
            // the mode from the parameters singleton, which must already exist; if it doesn't,
            // throwIllegalState is called and null is returned without a refresh.
            boolean enabled = compass.flag = flag;
            UnitValue result;
            if (DelegatingWrapper.instance != null) {
               DelegatingWrapper wrapper = DelegatingWrapper.instance;
               compass.mode = SharedFunctions.selectMode(enabled, ((CompassParameters) wrapper.parameters).getMode());
               target.refresh();
               result = UnitValue.instance;
            } else {
               ArgumentCheck.throwIllegalState("CompassParametersSingleton instance not built yet");
               result = null;
            }
            return result;
         }
         case 3:
            // The string is parsed into a boolean before it is stored.
            target.parsedValue = DisplayUtils.parseBooleanString((String) value);
            target.parsedValueSet = true;
            target.refresh();
            return UnitValue.instance;
         case 4:
            target.location = (LocationResult) value;
            target.refresh();
            return UnitValue.instance;
         case 5: {
            Boolean option = (Boolean) value;
            target.option = option;
            target.optionSet = true;
            target.refresh();
            return UnitValue.instance;
         }
         // Field 6, and any other value not listed, lands here, with value treated as a Float
         // level.
         default: {
            Float level = (Float) value;
            target.level = level;
            target.levelSet = true;
            target.refresh();
            return UnitValue.instance;
         }
      }
   }

}
