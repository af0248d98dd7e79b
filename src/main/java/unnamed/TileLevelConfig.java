/*
 * Protocol-buffer style message holding three int level fields and three double model fields,
 * exposed through getters. parseFrom decodes bytes against the shared DEFAULT_INSTANCE, which the
 * static block creates and registers with ProtoMessage. dispatch answers the framework's method
 * requests by ordinal, returning the field table, new instances, a builder, the default instance
 * or a lazily created parser.
 */
package unnamed;

public final class TileLevelConfig extends ProtoMessage {
	public static final int CACHE_TILE_S2_LEVEL_FIELD_NUMBER = 2;
	public static final int DISK_TILE_S2_LEVEL_FIELD_NUMBER = 3;
	private static final TileLevelConfig DEFAULT_INSTANCE;
	public static final int MAP_S2_LEVEL_FIELD_NUMBER = 1;
	public static final int MODEL_A_METERS_FIELD_NUMBER = 4;
	public static final int MODEL_B_METERS_FIELD_NUMBER = 5;
	public static final int MODEL_RMSE_METERS_FIELD_NUMBER = 6;
	private static volatile MessageParser PARSER;
	private int bitField0_;
	private int cacheTileS2Level_;
	private int diskTileS2Level_;
	private int mapS2Level_;
	private double modelAMeters_;
	private double modelBMeters_;
	private double modelRmseMeters_;

	public static TileLevelConfig parseFrom(byte data[]) throws ProtoParseException {
		return (TileLevelConfig) ProtoMessage.parse(DEFAULT_INSTANCE, data);
	}

	@Override
	public final Object dispatch(int i) {
		// Ordinal 0 returns byte 1, 2 the field table, 3 a new message, 4 a builder, 5 the default
		// and 6 the parser; any other value throws NullPointerException via throw null.
		int t = MethodIds.ordinalOf(i);
		if (t == 0) {
			return (byte) 1;
		}
		if (t != 2) {
			if (t == 3) {
				return new TileLevelConfig();
			}
			if (t != 4) {
				if (t == 5) {
					return DEFAULT_INSTANCE;
				}
				if (t != 6) {
					throw null;
				}
				MessageParser parser = PARSER;
				if (parser == null) {
					// Double-checked locking: PARSER is volatile and re-read under the class lock,
					// so concurrent first calls publish a single parser.
					synchronized (TileLevelConfig.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultParser();
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			return new TileLevelConfigBuilder(DEFAULT_INSTANCE);
		} else {
			return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "", "cacheTileS2Level_", "diskTileS2Level_", "modelAMeters_", "modelBMeters_", "modelRmseMeters_"});
		}
	}

	public final int getCacheTileS2Level() {
		return this.cacheTileS2Level_;
	}

	public final int getDiskTileS2Level() {
		return this.diskTileS2Level_;
	}

	public final int getMapS2Level() {
		return this.mapS2Level_;
	}

	public final double getModelAMeters() {
		return this.modelAMeters_;
	}

	public final double getModelBMeters() {
		return this.modelBMeters_;
	}

	public final double getModelRmseMeters() {
		return this.modelRmseMeters_;
	}

	static {
		TileLevelConfig instance = new TileLevelConfig();
		DEFAULT_INSTANCE = instance;
		ProtoMessage.registerDefault(TileLevelConfig.class, instance);
	}
}
