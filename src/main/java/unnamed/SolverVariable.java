/*
 * A variable in a linear constraint system. It keeps the list of constraint rows that refer to it
 * in a growable array, and notifies those rows when it is fixed to a value or substituted. After
 * either, the list is emptied. compareTo orders variables by rank, and reset returns a variable to
 * its starting state for reuse.
 */
package unnamed;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public float constant;
    public boolean inUse;
    public int rank = -1;
    public boolean resolved = false;
    /**
     * Only the first rowCount entries are live; slots past it may hold stale references.
     */
    public SolverConstraint[] rows = new SolverConstraint[16];
    public int rowCount = 0;
    public final float[] scratch = new float[9];
    public int index = -1;
    public int limit;
    public int type = 0;
    public int usageCount = 0;
    public final float[] weights = new float[9];

    public SolverVariable(int limit) {
        this.limit = limit;
    }

    @Override
    public final int compareTo(Object obj) {
        SolverVariable solverVariable = (SolverVariable) obj;
        // Ascending by rank; e.g. rank 2 against rank 5 gives -3.
        return this.rank - solverVariable.rank;
    }

    /**
     * Scans the live rows by identity, so a row already present is ignored. Otherwise it appends,
     * doubling the array when full, e.g. 16 to 32 on the 17th distinct row.
     */
    public final void addRow(SolverConstraint solverConstraint) {
        int i = 0;
        while (true) {
            int i2 = this.rowCount;
            SolverConstraint[] solverConstraintArr = this.rows;
            if (i >= i2) {
                if (i2 >= solverConstraintArr.length) {
                    SolverConstraint[] solverConstraintArrCopyOf = Arrays.copyOf(solverConstraintArr, solverConstraintArr.length * 2);
                    this.rows = solverConstraintArrCopyOf;
                    solverConstraintArr = solverConstraintArrCopyOf;
                }
                solverConstraintArr[this.rowCount] = solverConstraint;
                this.rowCount++;
                return;
            }
            if (solverConstraintArr[i] == solverConstraint) {
                return;
            } else {
                i++;
            }
        }
    }

    /**
     * Removes the first entry identical to the argument and shifts later entries left, keeping
     * their order. A row not present leaves the list unchanged.
     */
    public final void removeRow(SolverConstraint solverConstraint) {
        int i = this.rowCount;
        int i2 = 0;
        while (true) {
            if (i2 >= i) {
                break;
            } else if (this.rows[i2] == solverConstraint) {
                while (i2 < i - 1) {
                    SolverConstraint[] solverConstraintArr = this.rows;
                    int i4 = i2 + 1;
                    solverConstraintArr[i2] = solverConstraintArr[i4];
                    i2 = i4;
                }
                this.rowCount--;
                return;
            } else {
                i2++;
            }
        }
    }

    /**
     * limit becomes 5 rather than the constructor value. scratch is zeroed, while weights and the
     * rows array capacity are kept.
     */
    public final void reset() {
        this.limit = 5;
        this.type = 0;
        this.rank = -1;
        this.index = -1;
        this.constant = 0.0f;
        this.resolved = false;
        int i = this.rowCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.rows[i2] = null;
        }
        this.rowCount = 0;
        this.usageCount = 0;
        this.inUse = false;
        Arrays.fill(this.scratch, 0.0f);
    }

    @Override
    public final String toString() {
        return "" + this.rank;
    }

    /**
     * Fixes the value, marks it resolved, clears index, then lets each row fold the value in. The
     * count is read once before the loop and the list is emptied afterwards rather than per row.
     */
    public final void resolve(SolverSystem solverSystem, float f) {
        this.constant = f;
        this.resolved = true;
        int i = this.rowCount;
        this.index = -1;
        for (int i2 = 0; i2 < i; i2++) {
            this.rows[i2].applyVariable(solverSystem, this, false);
        }
        this.rowCount = 0;
    }

    /**
     * Asks each row to take in solverConstraint, then drops all rows, since this variable is no
     * longer referred to through them.
     */
    public final void updateRows(SolverSystem solverSystem, SolverConstraint solverConstraint) {
        int i = this.rowCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.rows[i2].applyRow(solverSystem, solverConstraint, false);
        }
        this.rowCount = 0;
    }
}
