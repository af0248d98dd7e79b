/*
 * Flag that always reports itself as constant, never as variable, and resolves to itself
 * unchanged.
 */
package unnamed;

/**
 * Константное значение
 */
public final class ConstantFlag extends FlagBase implements Flag {

	@Override
	public final boolean isVariable() {
		return false;
	}

	@Override
	public final boolean isConstant() {
		return true;
	}

	@Override
	public final ConstantFlag resolve() {
		return this;
	}
}
