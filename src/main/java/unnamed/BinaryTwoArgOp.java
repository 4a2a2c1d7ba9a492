/*
 * Action2 that reads ints 0 and 1 from the stack reader and passes them, in that order, to
 * writer.remove. DEFAULT is one shared instance built with arguments 2, 0 and 2.
 */
package unnamed;

public final class BinaryTwoArgOp extends Action2 {
   public static final BinaryTwoArgOp DEFAULT = new BinaryTwoArgOp(2, 0, 2);

   @Override
   public final void execute(StackReader reader, ValueWriter writer, ExecContext args, ProgramState state, ItemSource type) {
      writer.remove(reader.getInt(0), reader.getInt(1));
   }

   public BinaryTwoArgOp(int le_type, int param, int param2) {
      super(le_type, param, param2);
   }
}
