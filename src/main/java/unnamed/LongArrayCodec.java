/*
 * Binds long[] to the shared primitive-array codec: counting elements, making an empty array,
 * reading elements one at a time into a growable builder, and writing the first count values.
 */
package unnamed;

public final class LongArrayCodec extends PrimitiveArrayCodec {
   public static final LongArrayCodec INSTANCE = new LongArrayCodec(LongCodec.INSTANCE);

   public LongArrayCodec(Codec elementCodec) {
      super(elementCodec);
   }

   @Override
   public int size(Object array) {
      long[] values = (long[]) array;
      return values.length;
   }

   @Override
   public Object empty() {
      return new long[0];
   }

   @Override
   public void readElement(FieldReader reader, int index, Object builder) {
      LongArrayBuilder target = (LongArrayBuilder) builder;
      long element = reader.readLong(this.descriptor, index);
      ArrayBuilders.reserve(target);
      // reserve runs before the store so the buffer has a free slot at position, which then moves
      // on by one.
      target.buffer[target.position++] = element;
   }

   @Override
   public Object toBuilder(Object array) {
      long[] values = (long[]) array;
      LongArrayBuilder builder = new LongArrayBuilder();
      // The builder takes the array itself as its buffer with position at its length, so later
      // readElement calls append after the existing values.
      builder.buffer = values;
      builder.position = values.length;
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public void writeElements(FieldWriter writer, Object array, int count) {
      long[] values = (long[]) array;
      // count must not exceed the array length; the loop index doubles as the element index given
      // to the writer.
      for (int i = 0; i < count; i++) {
         writer.writeLong(this.descriptor, i, values[i]);
      }
   }
}
