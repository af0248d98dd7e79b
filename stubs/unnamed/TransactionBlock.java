package unnamed;

/** Plain stand-in for a type that only library/SDK roles of BillingSuspendLambda name: only the members called. */
public class TransactionBlock {

    public TransactionBlock(boolean a0, DatabaseHolder a1, Object a2, DatabaseCallback a3) {
    }
}
