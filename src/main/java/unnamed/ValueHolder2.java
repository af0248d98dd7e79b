/*
 * Holds a fixed value and the delegate read from the provider once at construction, so later
 * changes to the provider's delegate are not seen here.
 */
package unnamed;

public final class ValueHolder2 implements ValueSource {
   public final Object value;
   public ValueDelegate delegate;

   public ValueHolder2(Object value, DelegateProvider provider) {
      this.value = value;
      this.delegate = provider.delegate;
   }

   @Override
   public Object getValue() {
      return this.value;
   }

   @Override
   public ValueDelegate getDelegate() {
      return this.delegate;
   }
}
