/*
 * Bundles many unrelated callbacks behind one class: the int kind fixed at construction decides
 * what target holds and, in the methods that switch on it, which branch runs, while most other
 * methods simply cast target to the one type they need. The largest part is the per-frame scene
 * update for two compass painters: updateGearsAndCompass with kind 4 refreshes a CompassPainter
 * through updateCompassLayers, and otherwise refreshes a SteelCompassPainter, both reading the
 * shared CompassState and rebuilding rings, labels and paths only when the inputs they were built
 * from change. Other parts parse EBML elements into a MatroskaReader's block and track state,
 * forward ad, menu, video-frame and profile-installer events, and fill a multimap. Because target
 * is an untyped Object, each method depends on the constructor having stored the matching type,
 * and a mismatch surfaces as a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.internal.play_billing.zzca;
import com.google.android.material.shape.AdjustedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.evlezo.common.math.MoonPhase;
import com.evlezo.compass3d.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CompassHolder implements RenderCallback, ChildBoundsCallback, SplitStrategy, PAGInterstitialAdInteractionListener,
        PAGNativeAdInteractionListener, ValueSupplier, ProfileDiagnostics, DatabaseFactory, VideoFrameListener, MenuCallback,
        HolderCallback {

	/**
	 * Selects the role of this instance; it is set once in every constructor and read by the
	 * switches in updateGearsAndCompass, attachPainter, the ad callbacks, onPanelOpened,
	 * onMenuItemSelected and toString.
	 */
	public final int kind;
	/**
	 * The object every method works on; its runtime type must match the cast of the method called,
	 * e.g. a CompassPainter for kind 4, an interstitial ad for kind 11, a Boolean that may still
	 * be null for kind 9.
	 */
	public Object target;

	/**
	 * Creates the collection for collection-style kinds: kind 3 gets an insertion-ordered map,
	 * kind 18 an insertion-ordered set, and any other kind a CompassMultimap, which is what
	 * putAllToMultimap casts target to.
	 */
	public CompassHolder(int kind) {
		this.kind = kind;
		switch (kind) {
		case 3:
			target = new LinkedHashMap<>();
			return;
		case 18:
			target = new LinkedHashSet<>();
			return;
		default:
			target = CompassMultimap.create();
			return;
		}
	}

	/**
	 * Stores target exactly as given; the caller must pair kind with an object of the type the
	 * later methods cast to.
	 */
	public CompassHolder(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Leaves target null, so getNonNullValue throws and the kind 9 toString reports the value as
	 * not initialized until target is assigned.
	 */
	public CompassHolder(int kind, boolean flag) {
		this.kind = kind;
	}

    public CompassHolder(SideSheetBehavior target) {
    	this.kind = 21;
        this.target = target;
        new ViewAction(24, this);
    }

	public CompassHolder(UUID target, int what, byte[] data) {
		this.kind = 15;
		this.target = target;
	}

	public CompassHolder(DatabaseOpenHelper helper) {
		this.kind = 25;
		this.target = helper;
	}

	/**
	 * Takes over the other adapter's target; it must be a zzca, otherwise the cast throws
	 * ClassCastException here at construction.
	 */
	public CompassHolder(MultiAdapter s) {
        this.kind = 16;
        target = (zzca) s.target;
    }

	public CompassHolder(ThreadFactoryHolder mThreadFactory) {
		this.kind = 26;
	    SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
	    TimeUnit unit1 = TimeUnit.SECONDS;
	    // No core threads, an unbounded maximum and a SynchronousQueue mean each submitted task is
	    // handed straight to an idle thread or to a new one from the factory, and threads idle for
	    // 60 seconds end; these are the settings of a cached thread pool.
	    target = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
	        60L, unit1, queue, mThreadFactory);
	}

    /**
     * Builds the painter that updateGearsAndCompass and attachPainter later cast: kind 24 gives a
     * SteelCompassPainter and every other kind a CompassPainter, while those two methods treat
     * only kind 4 as a CompassPainter, so callers use 4 or 24 for the two sides to agree.
     */
    public CompassHolder(Context a1, CompassResourceLoader resourceLoader, CompassState state,
			long time, float radius, int kind) {
    	this.kind = kind;
    	switch (kind) {
    	case 24:
    		target = new SteelCompassPainter(a1, resourceLoader, state, time, radius);
    		return;
        default:
    		target = new CompassPainter(a1, resourceLoader, state,
        			time, radius);
            return;
    	}
	}

	// Placeholder kept for the shared callback shape; does nothing.
	private void doNothing() {}

	/**
	 * Refreshes the CompassPainter scene for one frame from its CompassState, in order: tints and
	 * bitmaps, orientation matrix, pointers, sun, moon and qibla lines, the face tick ring with
	 * numbers and cardinals, heading labels, the side ring, and finally matrices.update(). Every
	 * section reads the pathMode and tints assigned at the top, so those assignments must stay
	 * first. Costly rebuilds run only when a recorded input such as tick count, dark-font flag or
	 * typeface differs from the value stored at the last build.
	 */
	private void updateCompassLayers() {
		CompassPainter painter = (CompassPainter) this.target;
		PainterMatrices matrices = painter.matrices;
		SceneNode rootLayer = painter.rootLayer;
		RgbaColor darkColor = painter.darkColor;
		OrientationState orientation = painter.orientation;
		CompassState state = painter.state;
		// Path mode is on when either the sun or the moon path view is active; sections below hide
		// pointers, lines and heading labels while it is set.
		painter.pathMode = state.isSunPathMode2() || state.isMoonPathMode2();
		// The dark-font flag swaps the pair: dark gives primary darkColor and secondary
		// lightColor, otherwise primary neutralColor and secondary darkColor.
		painter.primaryTint = state.isFontColorDark2() ? darkColor : painter.neutralColor;
		painter.secondaryTint = state.isFontColorDark2() ? painter.lightColor : darkColor;
		// The root bitmap is swapped only when the tick setting differs from the one recorded on
		// the painter, so an unchanged setting costs nothing per frame.
		if (!Intrinsics.areEqual(painter.showTicks, state.getShowTicks())) {
			painter.showTicks = state.getShowTicks();
			rootLayer.setBitmap(state.getShowTicks() ? painter.ticksOnBitmap : painter.ticksOffBitmap);
		}
		boolean renderPending;
		// Reads renderPending while holding state.lock and works from the local copy afterwards,
		// so the lock is not held during the matrix work below.
		synchronized (state.lock) {
			renderPending = state.renderPending;
		}
		if (renderPending) {
			// Copies the latest orientation into the painter's own OrientationState, gives its 4x4
			// matrix (16 floats) to the root layer and keeps a transposed copy as the view matrix;
			// for a pure rotation the transpose is its inverse.
			state.copyOrientation(orientation);
			float[] matrix = orientation.matrix;
			rootLayer.setMatrix(matrix);
			float[] viewMatrix = matrices.viewMatrix;
			System.arraycopy(matrix, 0, viewMatrix, 0, 16);
			DisplayUtils.transposeMatrix(viewMatrix);
		}
		TextureSlot sunTexture = painter.sunTexture;
		PropertyDelegate sunBitmap = state.sunBitmap;
		PropertyReference[] propertyRefs = CompassState.PROPERTIES;
		// Textures are reassigned every frame from the state's bitmap delegates; PROPERTIES
		// entries 23 and 24 are the property references passed to those delegates.
		sunTexture.setTexture("sunBitmap", sunBitmap.getBitmap(state, propertyRefs[23]));
		painter.moonTexture.setTexture("moonBitmap", state.moonBitmap.getBitmap(state, propertyRefs[24]));
		painter.baseLayer.setTint(((Boolean) state.isBackgroundDark.getValue(state, CompassState.PROPERTIES[39])).booleanValue() ? painter.nightColor : painter.dayColor);
		// buildAtlas runs each frame with the current fonts; the label sections below test an
		// atlas typeface before building text, so they wait until the atlas has one.
		painter.numberAtlas.buildAtlas(state.getNumberFont2());
		painter.cardinalAtlas.buildAtlas((Typeface) state.cardinalFont.getValue(state, CompassState.PROPERTIES[1]));

		PointerLayers pointerLayers = painter.pointerLayers;
		CompassPainter pointerPainter = (CompassPainter) pointerLayers.painter;
		// In path mode both needles are hidden and keep their last color; the center cap stays
		// visible and always takes primaryTint.
		boolean pointersHidden = pointerPainter.pathMode;
		boolean showPointers = !pointersHidden;
		MeshNode northNeedle = (MeshNode) pointerLayers.northNeedle;
		northNeedle.visible = showPointers;
		if (!pointersHidden) {
			northNeedle.setColor(pointerPainter.primaryTint);
		}
		MeshNode southNeedle = (MeshNode) pointerLayers.southNeedle;
		southNeedle.visible = showPointers;
		if (!pointersHidden) {
			southNeedle.setColor(pointerPainter.primaryTint);
		}
		MeshNode centerCap = (MeshNode) pointerLayers.centerCap;
		centerCap.visible = true;
		centerCap.setColor(pointerPainter.primaryTint);

		CelestialLines lines = painter.celestialLines;
		MeshNode moonLine = (MeshNode) lines.moonLine;
		MeshNode sunLine = (MeshNode) lines.sunLine;
		MeshNode qiblaLine = (MeshNode) lines.qiblaLine;
		CompassPainter linesPainter = (CompassPainter) lines.painter;
		boolean linesPathMode = linesPainter.pathMode;
		OrientationState linesOrientation = linesPainter.orientation;
		CompassState linesState = (CompassState) lines.state;
		// anyShown is 1 when at least one of sun, moon or qibla direction is enabled; with none
		// enabled the center dot stays hidden.
		int anyShown = !linesState.getUseSunPosition2() && !linesState.getUseMoonPosition2() && !linesState.getUseQiblaDirection2() ? 0 : 1;
		// When orientation.updateHeading is set, the center dot and all three direction lines are
		// hidden.
		boolean linesUpright = linesOrientation.updateHeading;
		MeshNode centerDot = (MeshNode) lines.centerDot;
		boolean showCenter;
		if (!linesPathMode && anyShown != 0 && !linesUpright) {
			showCenter = true;
		} else {
			showCenter = false;
		}
		centerDot.visible = showCenter;
		if (showCenter) {
			centerDot.setColor(linesPainter.secondaryTint);
		}
		SceneNode qiblaGroup = (SceneNode) lines.qiblaGroup;
		boolean showQibla;
		// Qibla shows only outside path mode, when enabled, when its azimuth is a number (NaN
		// hides it) and when updateHeading is off.
		if (!linesPathMode && linesState.getUseQiblaDirection2() && !Float.isNaN(linesState.getQiblaAzimuth2()) && !linesUpright) {
			showQibla = true;
		} else {
			showQibla = false;
		}
		qiblaGroup.visible = showQibla;
		if (showQibla) {
			// The line drawable is reloaded only when the dark-font flag differs from the one
			// recorded at the last load; the sun and moon lines use the same guard.
			if (!Intrinsics.areEqual((Boolean) lines.qiblaDark, linesState.isFontColorDark2())) {
				lines.qiblaDark = linesState.isFontColorDark2();
				qiblaLine.setDrawable(R.drawable.compass_line_qibla);
			}
			// The group turns by (360 - azimuth) degrees in radians while the line inside turns by
			// the azimuth minus the device azimuth; e.g. qibla at 90 degrees gives a group angle
			// of 270 * 0.017453292 = 4.712 rad.
			qiblaGroup.setRotation(0.0F, 0.0F, (360.0F - linesState.getQiblaAzimuth2()) * 0.017453292F);
			float negAzimuth = -linesOrientation.azimuth;
			qiblaLine.setRotation(0.0F, 0.0F, linesState.getQiblaAzimuth2() * 0.017453292F + negAzimuth);
		}
		SceneNode sunGroup = (SceneNode) lines.sunGroup;
		boolean showSun;
		// The sun line needs an elevation of at least -0.83333 degrees; the moon below needs at
		// least 0.125 and also a known phase.
		if (!linesPathMode && linesState.getUseSunPosition2() && !(linesState.getSunElevation2() < -0.83333F) && !linesUpright) {
			showSun = true;
		} else {
			showSun = false;
		}
		sunGroup.visible = showSun;
		if (showSun) {
			if (!Intrinsics.areEqual((Boolean) lines.sunDark, linesState.isFontColorDark2())) {
				lines.sunDark = linesState.isFontColorDark2();
				sunLine.setDrawable(R.drawable.compass_line_sun);
			}
			sunGroup.setRotation(0.0F, 0.0F, (360.0F - linesState.getSunAzimuth2()) * 0.017453292F);
			float negAzimuth = -linesOrientation.azimuth;
			sunLine.setRotation(0.0F, 0.0F, linesState.getSunAzimuth2() * 0.017453292F + negAzimuth);
		}
		SceneNode moonGroup = (SceneNode) lines.moonGroup;
		boolean showMoon;
		if (!linesPathMode && linesState.getUseMoonPosition2() && !(linesState.getMoonElevation2() < 0.125F)
				&& (linesState.getMoonBitmapPhase2() != null && !linesUpright)) {
			showMoon = true;
		} else {
			showMoon = false;
		}
		moonGroup.visible = showMoon;
		if (showMoon) {
			MoonPhase phase = linesState.getMoonBitmapPhase2();
			if (phase != null) {
				// The moon drawable is recomputed only when the phase object or the dark-font flag
				// changed since the last frame; the rotations below run every frame.
				if ((MoonPhase) lines.lastPhase != phase || !Intrinsics.areEqual((Boolean) lines.moonDark, linesState.isFontColorDark2())) {
					lines.lastPhase = phase;
					lines.moonDark = linesState.isFontColorDark2();
					DebugLog.log(moonGroup, "set moonphase " + phase);
					// Maps the phase ordinal to a drawable, pairing ordinals symmetrically, e.g. 2
					// and 12 both give the waxing-quarter drawable; 7 and 8 keep the initial
					// waning-crescent drawable, and an ordinal outside 0 to 13 reaches
					// Unreachable.fail and returns from the whole update.
					int ordinal = phase.ordinal();
					int drawable = R.drawable.compass_line_moon_waning_crescent;
					switch (ordinal) {
					case 0:
						drawable = R.drawable.compass_line_moon_new;
						break;
					case 1:
					case 13:
						drawable = R.drawable.compass_line_moon_waxing_crescent;
						break;
					case 2:
					case 12:
						drawable = R.drawable.compass_line_moon_waxing_quarter;
						break;
					case 3:
					case 11:
						drawable = R.drawable.compass_line_moon_waxing_gibbous;
						break;
					case 4:
						drawable = R.drawable.compass_line_moon_full;
						break;
					case 5:
					case 10:
						drawable = R.drawable.compass_line_moon_waning_gibbous;
						break;
					case 6:
					case 9:
						drawable = R.drawable.compass_line_moon_waning_quarter;
						break;
					case 7:
					case 8:
						break;
					default:
						Unreachable.fail();
						return;
					}
					moonLine.setDrawable(drawable);
				}
				float negAzimuth = -linesOrientation.azimuth;
				moonLine.setRotation(0.0F, 0.0F, linesState.getMoonAzimuth2() * 0.017453292F + negAzimuth);
			}
			moonGroup.setRotation(0.0F, 0.0F, (360.0F - linesState.getMoonAzimuth2()) * 0.017453292F);
		}

		TickLayers tickLayers = painter.tickLayers;
		float tickRadius = tickLayers.radius;
		SceneNode numberLayer = tickLayers.numberLayer;
		CompassPainter tickPainter = tickLayers.painter;
		boolean tickPathMode = tickPainter.pathMode;
		CompassLabels compassLabels = tickPainter.labels;
		RgbaColor tickDark = tickPainter.darkColor;
		RgbaColor tickLight = tickPainter.lightColor;
		OrientationState tickOrientation = tickPainter.orientation;
		SceneNode tickLayer = tickLayers.tickLayer;
		CompassState tickState = tickLayers.state;
		boolean showTicks;
		// Face ticks show when enabled and either updateHeading is off or path mode is on; the
		// side ring below shows its ticks in the opposite updateHeading case.
		if (tickState.getShowTicks() && (!tickOrientation.updateHeading || tickPathMode)) {
			showTicks = true;
		} else {
			showTicks = false;
		}
		tickLayer.visible = showTicks;
		// Index of the last labelled tick; the secondary ring below keeps using it.
		int lastLabelled = -1000;
		if (showTicks) {
			// Integer division, e.g. 360 units with 5 per tick gives 72 ticks.
			int tickCount = tickState.unitsPerRevolution / tickState.getUnitsPerTick();
			// The ring is rebuilt only when the tick count or dark-font flag changed since the
			// last build and the number atlas already has a typeface; otherwise the existing
			// children are kept and only rotated below.
			if ((tickLayers.tickCount != tickCount || !Intrinsics.areEqual(tickLayers.darkAtBuild, tickState.isFontColorDark2()))
					&& tickLayers.numberAtlas.typeface != null) {
				tickLayers.tickCount = tickCount;
				tickLayers.darkAtBuild = tickState.isFontColorDark2();
				tickLayer.children.clear();
				numberLayer.children.clear();
				int ticks = tickState.unitsPerRevolution / tickState.getUnitsPerTick();
				// Largest divisor of the tick count that is at most 12.
				int divisor = ticks;
				while (true) {
					if (divisor <= 0) {
						divisor = ticks;
						break;
					}
					if (ticks % divisor == 0 && divisor <= 12) {
						break;
					}
					divisor--;
				}
				// labelStep ticks separate two numbers, so at most 12 numbers sit around the ring;
				// 72 ticks give divisor 12 and step 6, a number every 30 units at 5 units per
				// tick. A prime count such as 13 falls to divisor 1 and labels only tick 0.
				int labelStep = ticks / divisor;
				float size = tickPainter.size;
				// Tick width and length scale with painter size: width size/60, length size/30,
				// doubled for labelled ticks.
				float tickWidth = size / 60.0F;
				float tickLength = size / 30.0F;
				float labelRadius = size * 0.99F;
				// One scale for all numbers is computed from the sample "888" and the target
				// 0.14545454, so every number label is drawn with the same scale.
				float numberScale = tickLayers.numberAtlas.computeScale(new String[]{"888"}, 0.14545454F, null);
				if (tickCount >= 0) {
					int lastLabel = -1000;
					int unit = 0;
					int index = 0;
					// Runs index from 0 to tickCount inclusive but adds a tick only while unit is
					// below unitsPerRevolution; unit grows by unitsPerTick, so when units divide
					// evenly the extra final pass adds nothing.
					while (true) {
						int totalUnits = tickState.unitsPerRevolution;
						if (unit < totalUnits) {
							float length;
							// lastLabel starts at -1000 so index 0 is always labelled; after that
							// a number goes on every labelStep-th tick, and labelled ticks are
							// drawn twice as long.
							if (index - lastLabel >= labelStep) {
								double angle = unit * 6.283185307179586;
								// Places points on a circle with angle = unit * 2π /
								// unitsPerRevolution, x from sin and y from cos, so unit 0 sits on
								// +y and units advance toward +x; e.g. 90 of 360 units gives
								// (labelRadius, 0).
								float x = (float) Math.sin(angle / totalUnits) * labelRadius;
								int total = tickState.unitsPerRevolution;
								length = tickLength * 2.0F;
								float y = (float) Math.cos(angle / total) * labelRadius;
								BitmapTextRenderer label = new BitmapTextRenderer();
								label.setPosition(x, y, 0.0F);
								BitmapTextRenderer.addCenteredText(label, tickLayers.numberAtlas, String.valueOf(unit), String.valueOf(unit), 0.0F, 0.0F, numberScale);
								// Number color follows the background flag (PROPERTIES entry 39),
								// while the tick color below follows the dark-font flag.
								label.setColorFilter(((Boolean) tickState.isBackgroundDark.getValue(tickState, CompassState.PROPERTIES[39])).booleanValue() ? tickDark : tickLight);
								numberLayer.addChild(label);
								lastLabel = index;
							} else {
								length = tickLength;
							}
							SceneNode tick = new MeshNode(new RectShape(tickWidth, length, 1), tickState.isFontColorDark2() ? tickLight : tickDark);
							double angle = unit * 6.283185307179586;
							// Each tick is centered half its length inside tickRadius, so its
							// outer end lands on the ring.
							float markRadius = tickRadius - length * 0.5F;
							float x = (float) Math.sin(angle / tickState.unitsPerRevolution) * markRadius;
							float y = (float) Math.cos(angle / tickState.unitsPerRevolution) * markRadius;
							// Each tick is turned to its place on the ring: angle = -index * 360 *
							// unitsPerTick / unitsPerRevolution degrees, e.g. index 3 with 5 of
							// 360 units gives -15.
							tick.setAngle(-index * 360.0F * tickState.getUnitsPerTick() / tickState.unitsPerRevolution);
							tick.setPosition(x, y, 0.0F);
							tickLayer.addChild(tick);
							unit = tickState.getUnitsPerTick() + unit;
						}
						if (index == tickCount) {
							break;
						}
						index++;
					}
				}
			}
			// Runs every frame, with or without a rebuild: each number is rotated by the negated
			// device azimuth.
			int last = numberLayer.children.size() - 1;
			if (last >= 0) {
				int i = 0;
				while (true) {
					Object child = numberLayer.children.get(i);
					((BitmapTextRenderer) child).setRotation(0.0F, 0.0F, -tickOrientation.azimuth);
					if (i == last) {
						break;
					}
					i++;
				}
			}
		}
		tickLayers.centerMask.visible = true;
		tickLayers.ring.setColor(tickPainter.secondaryTint);
		// Numbers follow the same visibility rule as the face ticks.
		numberLayer.visible = tickState.getShowTicks() && (!tickOrientation.updateHeading || tickPathMode);
		SceneNode cardinalLayer = tickLayers.cardinalLayer;
		boolean showCardinals;
		// Cardinals hide only when updateHeading is on outside path mode; in path mode they stay
		// visible.
		if (tickOrientation.updateHeading && !tickPathMode) {
			showCardinals = false;
		} else {
			showCardinals = true;
		}
		cardinalLayer.visible = showCardinals;
		ArrayList cardinalChildren = cardinalLayer.children;
		if (showCardinals) {
			GlyphAtlas cardinalAtlas = tickLayers.cardinalAtlas;
			// Rebuilds the cardinal labels only when the tick setting differs from the one at the
			// last build and the cardinal atlas has a typeface.
			if (!Intrinsics.areEqual(tickLayers.ticksShownAtBuild, tickState.getShowTicks()) && cardinalAtlas.typeface != null) {
				tickLayers.ticksShownAtBuild = tickState.getShowTicks();
				cardinalChildren.clear();
				// Cardinals sit on 0.8 of the tick radius: the four main names at 0, π/2, π and
				// 3π/2 on the sin/cos circle, the four intermediate names at π/4 offsets; one
				// scale is computed from the main names with limits 0.28 and 0.21636365, and the
				// intermediate names use 0.6 of it.
				float labelRadius = tickRadius * 0.8F;
				List mainNames = CollectionUtils.listOf(new String[]{compassLabels.north, compassLabels.east, compassLabels.south, compassLabels.west});
				List subNames = CollectionUtils.listOf(new String[]{compassLabels.northEast, compassLabels.southEast, compassLabels.southWest, compassLabels.northWest});
				float scale = cardinalAtlas.computeScale((String[]) ((Collection) mainNames).toArray(new String[0]), 0.28F, 0.21636365F);
				double angle = 0.0;
				for (String name : (List<String>) mainNames) {
					float x = (float) Math.sin(angle) * labelRadius;
					float y = (float) Math.cos(angle) * labelRadius;
					BitmapTextRenderer label = new BitmapTextRenderer();
					label.setPosition(x, y, 0.0F);
					BitmapTextRenderer.addCenteredText(label, tickLayers.cardinalAtlas, name, name, 0.0F, 0.0F, scale);
					label.setColorFilter(tickState.isFontColorDark2() ? tickLight : tickDark);
					cardinalLayer.addChild(label);
					angle += 1.5707963267948966;
				}
				double subAngle = 0.7853981633974483;
				for (String name : (List<String>) subNames) {
					float x = (float) Math.sin(subAngle) * labelRadius;
					float y = (float) Math.cos(subAngle) * labelRadius;
					BitmapTextRenderer label = new BitmapTextRenderer();
					label.setPosition(x, y, 0.0F);
					BitmapTextRenderer.addCenteredText(label, tickLayers.cardinalAtlas, name, name, 0.0F, 0.0F, scale * 0.6F);
					label.setColorFilter(tickState.isFontColorDark2() ? tickLight : tickDark);
					cardinalLayer.addChild(label);
					subAngle += 1.5707963267948966;
				}
			}
			// Every frame each cardinal is counter-rotated by the azimuth and recolored with
			// secondaryTint, replacing the color chosen when it was built.
			int last = cardinalChildren.size() - 1;
			if (last >= 0) {
				int i = 0;
				while (true) {
					Object child = cardinalChildren.get(i);
					((BitmapTextRenderer) child).setRotation(0.0F, 0.0F, -tickOrientation.azimuth);
					Object sameChild = cardinalChildren.get(i);
					((BitmapTextRenderer) sameChild).setColorFilter(tickPainter.secondaryTint);
					if (i == last) {
						break;
					}
					i++;
				}
			}
		}

		LabelLayers labelLayers = painter.labelLayers;
		SceneNode headingMarker = labelLayers.headingMarker;
		MeshNode headingFrame = labelLayers.headingFrame;
		float cardinalTextWidth = labelLayers.cardinalTextWidth;
		float cardinalTextHeight = labelLayers.cardinalTextHeight;
		CompassLabels directionLabels = labelLayers.labels;
		GlyphAtlas labelCardinalAtlas = labelLayers.cardinalAtlas;
		BitmapTextRenderer topText = labelLayers.topText;
		String topDegreeKey = labelLayers.topDegreeKey;
		String sideDegreeKey = labelLayers.sideDegreeKey;
		String sideDirectionKey = labelLayers.sideDirectionKey;
		String topDirectionKey = labelLayers.topDirectionKey;
		BitmapTextRenderer sideText = labelLayers.sideText;
		CompassState labelState = labelLayers.state;
		CompassPainter labelPainter = labelLayers.painter;
		OrientationState labelOrientation = labelPainter.orientation;
		GlyphAtlas painterCardinalAtlas = labelPainter.cardinalAtlas;
		float labelSize = labelPainter.size;
		boolean labelUpright = labelOrientation.updateHeading;
		boolean labelPathMode = labelPainter.pathMode;
		boolean showLabels = !labelPathMode;
		Typeface numberTypeface = labelLayers.numberTypeface;
		GlyphAtlas labelNumberAtlas = labelLayers.numberAtlas;
		// Adds the degree text to the top and side renderers once per number typeface:
		// numberTypeface records the last typeface used, so a changed font adds the text again and
		// refreshes both degree values.
		if (!Intrinsics.areEqual(numberTypeface, labelNumberAtlas.typeface)) {
			Typeface typeface = labelNumberAtlas.typeface;
			if (typeface != null) {
				labelLayers.numberTypeface = typeface;
				DebugLog.log(labelLayers, "add number font set");
				float numberScale = labelLayers.numberAtlas.computeScale(new String[]{"888"}, labelLayers.degreeTextHeight, null);
				BitmapTextRenderer.addCenteredText(labelLayers.topText, labelLayers.numberAtlas, labelLayers.topDegreeKey, "000", 0.1F, FaceDepth.COMPASSFACE_TOPDEGREETEXT.offset, numberScale);
				labelLayers.sideText.addText(labelLayers.numberAtlas, labelLayers.sideDegreeKey, "000", labelSize * 0.0F, labelLayers.sideTextY, labelLayers.sideTextZ, numberScale * 0.8F, HAlign.RIGHT, VAlign.TOP);
				// Azimuth is held in radians; 57.29578 converts to degrees, e.g. 1.5708 rad gives
				// 90.
				sideText.setIntText(labelLayers.formatDegrees(labelState.getCompassSlowAzimuth2() * 57.29578F), sideDegreeKey);
				topText.setIntText(labelLayers.formatDegrees(labelState.getCompassSlowAzimuth2() * 57.29578F), topDegreeKey);
			}
		}
		// The same once-per-typeface step for direction names: the 16-point and 8-point scales
		// come from their whole name sets, the text is created with the 16-point scale, and the
		// per-frame code below picks the scale for the current style.
		if (!Intrinsics.areEqual(labelLayers.cardinalTypeface, painterCardinalAtlas.typeface) && labelCardinalAtlas.typeface != null) {
			labelLayers.cardinalTypeface = painterCardinalAtlas.typeface;
			DebugLog.log(labelLayers, "add cardinal font set");
			labelLayers.sixteenPointScale = labelCardinalAtlas.computeScale(directionLabels.getSixteenPointNames(), cardinalTextHeight, cardinalTextWidth);
			labelLayers.eightPointScale = labelCardinalAtlas.computeScale(directionLabels.getEightPointNames(), cardinalTextHeight, cardinalTextWidth);
			BitmapTextRenderer topLabel = labelLayers.topText;
			GlyphAtlas atlas = labelLayers.cardinalAtlas;
			String directionKey = labelLayers.topDirectionKey;
			String template = labelLayers.directionTemplate;
			float depth = FaceDepth.COMPASSFACE_TOPDIRECTIONTEXT.offset;
			float scale = labelLayers.sixteenPointScale;
			VAlign top = VAlign.TOP;
			topLabel.addText(atlas, directionKey, template, 0.0F, -0.105F, depth, scale, HAlign.CENTER, top);
			labelLayers.sideText.addText(labelLayers.cardinalAtlas, labelLayers.sideDirectionKey, labelLayers.directionTemplate, labelSize * 0.1F, labelLayers.sideTextY, labelLayers.sideTextZ, labelLayers.sixteenPointScale * 0.8F, HAlign.LEFT, top);
			String topName = DisplayUtils.getCompassDirectionName(labelLayers, labelState.getCompassSlowAzimuth2(), true, labelState.getCardinalDisplayStyle2());
			topText.setText(topDirectionKey, topName);
			String sideName = DisplayUtils.getCompassDirectionName(labelLayers, labelState.getCompassSlowAzimuth2(), true, labelState.getCardinalDisplayStyle2());
			sideText.setText(sideDirectionKey, sideName);
		}
		headingFrame.visible = showLabels;
		topText.setRotation(0.0F, 0.0F, -labelOrientation.azimuth);
		// Top labels show only outside path mode with updateHeading off; the side labels below
		// cover the updateHeading-on case.
		if (!labelPathMode && !labelUpright) {
			// A true cardinalDisplayStyle2 picks the 16-point scale, false the 8-point one.
			topText.setScale(topDirectionKey, labelState.getCardinalDisplayStyle2() ? labelLayers.sixteenPointScale : labelLayers.eightPointScale);
			topText.setVisible(topDegreeKey, true);
			topText.setVisible(topDirectionKey, true);
			// Text is regenerated only when the slow azimuth differs from the last one written;
			// lastTopHeading is updated in the same expression.
			if (labelState.getCompassSlowAzimuth2() != labelLayers.lastTopHeading) {
				topText.setIntText(labelLayers.formatDegrees((labelLayers.lastTopHeading = labelState.getCompassSlowAzimuth2()) * 57.29578F), topDegreeKey);
				String name = DisplayUtils.getCompassDirectionName(labelLayers, labelLayers.lastTopHeading, true, labelState.getCardinalDisplayStyle2());
				topText.setText(topDirectionKey, name);
			}
		} else {
			topText.setVisible(topDegreeKey, false);
			topText.setVisible(topDirectionKey, false);
		}
		topText.setColorFilter(labelPainter.secondaryTint);
		headingFrame.setColor(labelPainter.secondaryTint);
		labelLayers.headingBackground.setColor(labelPainter.secondaryTint);
		SceneNode topGroup = labelLayers.topGroup;
		topGroup.visible = showLabels;
		if (!labelPathMode) {
			topGroup.setRotation(0.0F, 0.0F, -labelOrientation.azimuth);
			// headingMarker is colored here and again in the side group block below, both times
			// with secondaryTint.
			headingMarker.material.color = labelPainter.secondaryTint;
			if (labelUpright) {
				sideText.setVisible(sideDirectionKey, true);
				sideText.setVisible(sideDegreeKey, true);
				// Side text uses 0.8 of the scale the top text gets.
				sideText.setScale(sideDirectionKey, (labelState.getCardinalDisplayStyle2() ? labelLayers.sixteenPointScale : labelLayers.eightPointScale) * 0.8F);
				if (labelState.getCompassSlowAzimuth2() != labelLayers.lastSideHeading) {
					sideText.setIntText(labelLayers.formatDegrees((labelLayers.lastSideHeading = labelState.getCompassSlowAzimuth2()) * 57.29578F), sideDegreeKey);
					String name = DisplayUtils.getCompassDirectionName(labelLayers, labelLayers.lastSideHeading, true, labelState.getCardinalDisplayStyle2());
					sideText.setText(sideDirectionKey, name);
				}
				sideText.setColorFilter(labelPainter.secondaryTint);
			} else {
				sideText.setVisible(sideDirectionKey, false);
				sideText.setVisible(sideDegreeKey, false);
			}
		}
		SceneNode sideGroup = labelLayers.sideGroup;
		sideGroup.visible = showLabels;
		if (!labelPathMode) {
			sideGroup.setRotation(0.0F, 0.0F, -labelOrientation.azimuth);
			headingMarker.material.color = labelPainter.secondaryTint;
		}

		SecondaryLabelLayers secondary = painter.secondaryLabelLayers;
		float secondaryRadius = secondary.radius;
		SceneNode secondaryNumbers = secondary.numberLayer;
		CompassState secondaryState = secondary.state;
		CompassPainter secondaryPainter = secondary.painter;
		boolean secondaryPathMode = secondaryPainter.pathMode;
		CompassLabels secondaryLabels = secondaryPainter.labels;
		RgbaColor secondaryDark = secondaryPainter.darkColor;
		RgbaColor secondaryLight = secondaryPainter.lightColor;
		OrientationState secondaryOrientation = secondaryPainter.orientation;
		boolean showSecondary = !secondaryPathMode;
		SceneNode secondaryTicks = secondary.tickLayer;
		boolean showSecondaryTicks;
		// The side ring shows ticks only outside path mode, with ticks enabled and updateHeading
		// on.
		if (!secondaryPathMode && secondaryState.getShowTicks() && secondaryOrientation.updateHeading) {
			showSecondaryTicks = true;
		} else {
			showSecondaryTicks = false;
		}
		secondaryTicks.visible = showSecondaryTicks;
		if (showSecondaryTicks) {
			int tickCount = secondaryState.unitsPerRevolution / secondaryState.getUnitsPerTick();
			// Same rebuild guard as the face ring: count or dark-font flag changed and the number
			// atlas has a typeface.
			if ((secondary.tickCount != tickCount || secondary.darkAtBuild != secondaryState.isFontColorDark2())
					&& secondary.numberAtlas.typeface != null) {
				secondary.tickCount = tickCount;
				secondary.darkAtBuild = secondaryState.isFontColorDark2();
				secondaryTicks.children.clear();
				secondaryNumbers.children.clear();
				int ticks = secondaryState.unitsPerRevolution / secondaryState.getUnitsPerTick();
				int divisor = ticks;
				while (true) {
					if (divisor <= 0) {
						divisor = ticks;
						break;
					}
					if (ticks % divisor == 0 && divisor <= 12) {
						break;
					}
					divisor--;
				}
				int labelStep = ticks / divisor;
				float size = secondaryPainter.size;
				// Side ticks are wider than face ticks (size/40), and both ticks and labels sit at
				// 1.02 of the ring radius.
				float tickWidth = size / 40.0F;
				float labelRadius = secondaryRadius * 1.02F;
				GlyphAtlas atlas = secondary.numberAtlas;
				String[] sample = {"888"};
				float tickLength = size / 30.0F;
				float numberScale = atlas.computeScale(sample, 0.14545454F, null);
				if (tickCount >= 0) {
					int unit = 0;
					int index = 0;
					while (true) {
						int totalUnits = secondaryState.unitsPerRevolution;
						if (unit < totalUnits) {
							float length;
							// lastLabelled is still -1000 here in every call, because the face
							// ring above keeps its own lastLabel, so index 0 of this ring is
							// labelled too.
							if (index - lastLabelled >= labelStep) {
								// Labels use the negated radius, which puts unit 0 on -y, are
								// tilted by 90 degrees and keep their unit in label.value for the
								// visibility test below.
								float negRadius = -labelRadius;
								length = tickLength * 2.0F;
								double angle = unit * 6.283185307179586;
								float x = negRadius * (float) Math.sin(angle / totalUnits);
								float y = (float) Math.cos(angle / secondaryState.unitsPerRevolution) * negRadius;
								BitmapTextRenderer label = new BitmapTextRenderer();
								label.value = unit;
								label.setTilt(90.0F);
								label.setPosition(x, y, 0.0F);
								BitmapTextRenderer.addCenteredText(label, secondary.numberAtlas, String.valueOf(unit), String.valueOf(unit), 0.0F, 0.0F, numberScale);
								label.setColorFilter(((Boolean) secondaryState.isBackgroundDark.getValue(secondaryState, CompassState.PROPERTIES[39])).booleanValue() ? secondaryDark : secondaryLight);
								secondaryNumbers.addChild(label);
								lastLabelled = index;
							} else {
								length = tickLength;
							}
							SceneNode tick = new MeshNode(new RectShape(tickWidth, length, 1), secondaryState.isFontColorDark2() ? secondaryLight : secondaryDark);
							int total = secondaryState.unitsPerRevolution;
							double angle = unit * 6.283185307179586;
							float x = (float) Math.sin(angle / total) * labelRadius;
							float y = (float) Math.cos(angle / secondaryState.unitsPerRevolution) * labelRadius;
							// Ticks get the opposite tilt and are shifted by half their length on
							// z.
							tick.setTilt(-90.0F);
							tick.setAngle(-index * 360.0F * secondaryState.getUnitsPerTick() / secondaryState.unitsPerRevolution);
							tick.setPosition(x, y, -length / 2.0F);
							secondaryTicks.addChild(tick);
							unit = secondaryState.getUnitsPerTick() + unit;
						}
						if (index == tickCount) {
							break;
						}
						index++;
					}
				}
			}
			int last = secondaryNumbers.children.size() - 1;
			if (last >= 0) {
				int i = 0;
				while (true) {
					Object child = secondaryNumbers.children.get(i);
					BitmapTextRenderer label = (BitmapTextRenderer) child;
					// label.value holds the int unit stored when the label was built, so this cast
					// to Integer depends on that assignment; side cardinals store a Double angle
					// instead.
					Number tag = label.value;
					// labelAngle = unit * 2π / unitsPerRevolution, e.g. 90 of 360 units gives π/2.
					float labelAngle = ((Integer) tag).intValue() * 6.2831855F / secondaryState.unitsPerRevolution;
					float azimuth = secondaryOrientation.azimuth;
					String[] directionNames = DisplayUtils.imperialCountryCodes;
					float delta = azimuth - labelAngle;
					// Wrap the azimuth so the difference stays within one turn.
					if (delta >= 3.1415927F) {
						azimuth -= 6.2831855F;
					} else if (delta < -3.1415927F) {
						azimuth += 6.2831855F;
					}
					// A label shows only within 1.4451327 rad of the wrapped azimuth; e.g. azimuth
					// 6.0 and label angle 0.2 give a delta of 5.8, at least π, so the azimuth
					// becomes 6.0 - 2π = -0.283, the difference 0.483, and the label shows.
					if (Math.abs(azimuth - labelAngle) < 1.4451327F) {
						label.visible = true;
						label.setRotation(1.5707964F, -secondaryOrientation.azimuth, 0.0F);
					} else {
						label.visible = false;
					}
					if (i == last) {
						break;
					}
					i++;
				}
			}
		}
		secondary.centerMask.visible = showSecondary;
		if (!secondaryPathMode) {
			secondary.ring.setColor(secondaryPainter.secondaryTint);
		}
		secondaryNumbers.visible = !secondaryPathMode && secondaryState.getShowTicks() && secondaryOrientation.updateHeading;
		SceneNode secondaryCardinals = secondary.cardinalLayer;
		boolean showSecondaryCardinals;
		// Side cardinals show outside path mode with updateHeading on, regardless of the tick
		// setting, which only decides when they are rebuilt.
		if (!secondaryPathMode && secondaryOrientation.updateHeading) {
			showSecondaryCardinals = true;
		} else {
			showSecondaryCardinals = false;
		}
		secondaryCardinals.visible = showSecondaryCardinals;
		ArrayList secondaryCardinalChildren = secondaryCardinals.children;
		if (showSecondaryCardinals) {
			GlyphAtlas cardinalAtlas = secondary.cardinalAtlas;
			if (!Intrinsics.areEqual(secondary.ticksShownAtBuild, secondaryState.getShowTicks()) && cardinalAtlas.typeface != null) {
				secondary.ticksShownAtBuild = secondaryState.getShowTicks();
				secondaryCardinalChildren.clear();
				// Side cardinals sit at 1.08 of the radius on the negated circle like the side
				// numbers and store their angle in radians as a Double in label.value.
				float labelRadius = 1.08F * secondaryRadius;
				List mainNames = CollectionUtils.listOf(new String[]{secondaryLabels.north, secondaryLabels.east, secondaryLabels.south, secondaryLabels.west});
				List subNames = CollectionUtils.listOf(new String[]{secondaryLabels.northEast, secondaryLabels.southEast, secondaryLabels.southWest, secondaryLabels.northWest});
				float scale = cardinalAtlas.computeScale((String[]) ((Collection) mainNames).toArray(new String[0]), 0.24000001F, 0.18545456F);
				double angle = 0.0;
				for (String name : (List<String>) mainNames) {
					float negRadius = -labelRadius;
					float x = (float) Math.sin(angle) * negRadius;
					float y = negRadius * (float) Math.cos(angle);
					BitmapTextRenderer label = new BitmapTextRenderer();
					label.value = angle;
					label.setTilt(90.0F);
					label.setPosition(x, y, 0.0F);
					BitmapTextRenderer.addCenteredText(label, secondary.cardinalAtlas, name, name, 0.0F, 0.0F, scale);
					label.setColorFilter(secondaryState.isFontColorDark2() ? secondaryLight : secondaryDark);
					secondaryCardinals.addChild(label);
					angle += 1.5707963267948966;
				}
				double subAngle = 0.7853981633974483;
				for (String name : (List<String>) subNames) {
					float negRadius = -labelRadius;
					float x = (float) Math.sin(subAngle) * negRadius;
					float y = negRadius * (float) Math.cos(subAngle);
					BitmapTextRenderer label = new BitmapTextRenderer();
					label.value = subAngle;
					label.setTilt(90.0F);
					label.setPosition(x, y, 0.0F);
					BitmapTextRenderer.addCenteredText(label, secondary.cardinalAtlas, name, name, 0.0F, 0.0F, scale * 0.8F);
					label.setColorFilter(secondaryState.isFontColorDark2() ? secondaryLight : secondaryDark);
					secondaryCardinals.addChild(label);
					subAngle += 1.5707963267948966;
				}
			}
			int last = secondaryCardinalChildren.size() - 1;
			if (last >= 0) {
				int i = 0;
				while (true) {
					Object child = secondaryCardinalChildren.get(i);
					BitmapTextRenderer label = (BitmapTextRenderer) child;
					Number tag = label.value;
					float labelAngle = (float) ((Double) tag).doubleValue();
					float azimuth = secondaryOrientation.azimuth;
					String[] directionNames = DisplayUtils.imperialCountryCodes;
					float delta = azimuth - labelAngle;
					if (delta >= 3.1415927F) {
						azimuth -= 6.2831855F;
					} else if (delta < -3.1415927F) {
						azimuth += 6.2831855F;
					}
					// Cardinals use a slightly narrower window, 1.4137167 rad, and are recolored
					// with secondaryTint whenever shown.
					if (Math.abs(azimuth - labelAngle) < 1.4137167F) {
						label.visible = true;
						label.setColorFilter(secondaryPainter.secondaryTint);
						label.setRotation(1.5707964F, -secondaryOrientation.azimuth, 0.0F);
					} else {
						label.visible = false;
					}
					if (i == last) {
						break;
					}
					i++;
				}
			}
		}
		// Runs last, after every node change of this frame.
		matrices.update();
	}

	/**
	 * Requires an output surface, posts a first-frame event with that surface and the current
	 * elapsedRealtime to the dispatcher's handler when one exists, and sets firstFrameRendered
	 * even when no handler is set.
	 */
	@Override
	public void onFirstFrameRendered() {
		VideoRenderer renderer = (VideoRenderer) this.target;
		Checks.checkNotNull(renderer.outputSurface);
		VideoEventDispatcher dispatcher = renderer.eventDispatcher;
		Surface surface = renderer.outputSurface;
		Handler handler = dispatcher.handler;
		if (handler != null) {
			long elapsedRealtime = SystemClock.elapsedRealtime();
			handler.post(new VideoEventTask(dispatcher, surface, elapsedRealtime, 0));
		}
		renderer.firstFrameRendered = true;
	}

	/**
	 * Start edge of a child including its top margin: decorated top minus topMargin, e.g. top 120
	 * with margin 8 gives 112; getDecoratedEnd adds the bottom margin the same way.
	 */
	@Override
	public int getDecoratedStart(View view) {
		ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) target).getDecoratedTop(view) - layoutParams.topMargin;
	}

	/**
	 * Returns false for every kind, so no item is reported as handled here.
	 */
	@Override
	public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
		switch (this.kind) {
		case 27:
			return false;
		default:
			return false;
		}
	}

	@Override
	public void onProfileCompressed() {
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
	}

	/**
	 * Each call returns a new MatchIterator over input, tied to this holder and the given adapter.
	 */
	@Override
	public Iterator iterateMatches(MultiAdapter regex, CharSequence input) {
        return new MatchIterator(this, regex, input);
	}

	/**
	 * Maps a profile-installer result code to its name and logs it; codes 6, 7 and 8 are logged as
	 * errors with data cast to Throwable, so data must be a Throwable or null for them. Codes
	 * outside the table, such as 9, log an empty message. The code is passed on to the
	 * ProfileInstallReceiver in target in every case.
	 */
	@Override
	public void onResultReceived(int code, Object data) {
		String message;
		switch (code) {
		case 1:
			message = "RESULT_INSTALL_SUCCESS";
			break;
		case 2:
			message = "RESULT_ALREADY_INSTALLED";
			break;
		case 3:
			message = "RESULT_UNSUPPORTED_ART_VERSION";
			break;
		case 4:
			message = "RESULT_NOT_WRITABLE";
			break;
		case 5:
			message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
			break;
		case 6:
			message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
			break;
		case 7:
			message = "RESULT_IO_EXCEPTION";
			break;
		case 8:
			message = "RESULT_PARSE_EXCEPTION";
			break;
		case 10:
			message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
			break;
		case 11:
			message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
			break;
		default:
			message = "";
			break;
		}
		if (code != 6 && code != 7 && code != 8) {
			Log.d("ProfileInstaller", message);
		} else {
			Log.e("ProfileInstaller", message, (Throwable) data);
		}
		((ProfileInstallReceiver) target).setResultCode(code);
	}

	@Override
	public int getPaddingTopValue() {
		return ((RecyclerView.LayoutManager) target).getPaddingTop();
	}

	@Override
	public Object get() {
		return target;
	}

	/**
	 * Wraps the writable database of the DatabaseOpenHelper in target, so this needs the kind 25
	 * constructor.
	 */
	@Override
	public DatabaseHandle openDatabase(String name) {
		return new SqliteDatabaseHandle(((DatabaseOpenHelper) target).getWritableDatabase());
	}

	/**
	 * Height from the top edge down to the bottom padding, e.g. 800 - 16 = 784; top padding is not
	 * subtracted here.
	 */
	@Override
	public int getVisibleHeight() {
		RecyclerView.LayoutManager b = (RecyclerView.LayoutManager) this.target;
        return b.getHeight() - b.getPaddingBottom();
	}

	@Override
	public void onFrameDropped() {
		((VideoRenderer) target).updateDroppedCounts(0, 1);
	}

	/**
	 * For kind 27, lets every registered menu provider prepare the menu unless the overflow menu
	 * is showing, then forwards to the chained callback O. For other kinds, closes panel 108 when
	 * the overflow menu shows, or opens it only if onPreparePanel accepts the menu.
	 */
	@Override
	public void onPanelOpened(MenuModel menu) {
		switch (this.kind) {
		case 27:
			{
				ToolbarState toolbar = (ToolbarState) this.target;
				OverflowPresenter presenter = toolbar.a.t;
				if (presenter == null || !presenter.isOverflowMenuShowing()) {
					// The providers list is a CopyOnWriteArrayList, so the loop iterates a
					// snapshot and providers added or removed meanwhile cause no
					// ConcurrentModificationException.
					for (MenuProviderEntry provider : (CopyOnWriteArrayList<MenuProviderEntry>) toolbar.G.b) {
						((MenuProviderAdapter) provider).delegate.onPrepareMenu(menu);
					}
				}
				// O is itself a CompassHolder, so the event passes along a chain until a callback
				// is null.
				CompassHolder callback = toolbar.O;
				if (callback != null) {
					callback.onPanelOpened(menu);
				}
				return;
			}
		default:
			{
				WindowCallbackHolder holder = (WindowCallbackHolder) this.target;
				boolean overflowShowing = holder.actionBar.decorToolbar.isOverflowMenuShowing();
				Window.Callback callback = holder.windowCallback;
				if (overflowShowing) {
					callback.onPanelClosed(108, menu);
				} else if (callback.onPreparePanel(0, null, menu)) {
					callback.onMenuOpened(108, menu);
				}
				return;
			}
		}
	}

	@Override
	public View getChildViewAt(int index) {
		return ((RecyclerView.LayoutManager) target).getChildAt(index);
	}

	@Override
	public int getDecoratedEnd(View view) {
		ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) target).getDecoratedBottom(view) + layoutParams.bottomMargin;
	}

	/**
	 * Kind 4 refreshes the CompassPainter through updateCompassLayers; every other kind treats
	 * target as a SteelCompassPainter and refreshes, in order, frame, gears, rose, direction ring,
	 * face labels, vertical sun and moon arcs and the sun dial. Each section derives its flags
	 * from the pathMode set first and from the CompassState.
	 */
	@Override
	public void updateGearsAndCompass() {
		switch (this.kind) {
		case 4:
			updateCompassLayers();
			return;
        default:
        	{
        		SteelCompassPainter painter = (SteelCompassPainter) target;
        		SunDialLayers sunDial = painter.sunDial;
        		OrientationState orientation = painter.orientation;
        		CompassState state = painter.state;
        		painter.pathMode = state.isSunPathMode2() || state.isMoonPathMode2();
        		boolean renderPending;
        		synchronized (state.lock) {
        			renderPending = state.renderPending;
        		}
        		// In screenshot mode the orientation is not copied, so the scene and view matrix
        		// keep their last orientation.
        		if (renderPending && !state.getScreenShotMode2()) {
        			state.copyOrientation(orientation);
        			float[] matrix = orientation.matrix;
        			painter.rootNode.setMatrix(matrix);
        			float[] viewMatrix = sunDial.viewMatrix;
        			System.arraycopy(matrix, 0, viewMatrix, 0, 16);
        			DisplayUtils.transposeMatrix(viewMatrix);
        		}
        		TextureSlot sunTexture = painter.sunTexture;
        		PropertyDelegate sunBitmap = state.sunBitmap;
        		PropertyReference[] propertyRefs = CompassState.PROPERTIES;
        		sunTexture.setTexture("sunBitmap", sunBitmap.getBitmap(state, propertyRefs[23]));
        		painter.moonTexture.setTexture("moonBitmap", state.moonBitmap.getBitmap(state, propertyRefs[24]));
        		painter.baseLayer.setTint(((Boolean) state.isBackgroundDark.getValue(state, CompassState.PROPERTIES[39])).booleanValue() ? painter.nightColor : painter.dayColor);

        		LayerGroup frame = painter.frameLayers;
        		RgbaColor frameDarkColor = (RgbaColor) frame.second;
        		RgbaColor frameSilverColor = (RgbaColor) frame.first;
        		MeshNode frameTop = (MeshNode) frame.fifth;
        		MeshNode frameSide = (MeshNode) frame.fourth;
        		CompassState frameState = (CompassState) frame.state;
        		SteelCompassPainter framePainter = (SteelCompassPainter) frame.painter;
        		boolean framePathMode = framePainter.pathMode;
        		boolean showFrame = !framePathMode;
        		MeshNode frameBase = (MeshNode) frame.third;
        		// In path mode the three frame meshes are released through the painter; otherwise
        		// their released flags are cleared.
        		if (!framePathMode) {
        			frameBase.released = false;
        			frameSide.released = false;
        			frameTop.released = false;
        		} else {
        			frameBase.release(framePainter, false);
        			frameSide.release(framePainter, false);
        			frameTop.release(framePainter, false);
        		}
        		frameBase.visible = showFrame;
        		if (!framePathMode) {
        			// The "steel_silver" face selects the silver frame color; every other face
        			// name gets the dark color.
        			frameBase.setColor(Intrinsics.areEqual(frameState.getCompassFaceName(), "steel_silver") ? frameSilverColor : frameDarkColor);
        		}
        		frameSide.visible = showFrame;
        		if (!framePathMode) {
        			frameSide.setTexture("sideBitmap", frameState.sideBitmap.getBitmap(frameState, propertyRefs[21]));
        		}
        		frameTop.visible = showFrame;
        		if (!framePathMode) {
        			frameTop.setColor(Intrinsics.areEqual(frameState.getCompassFaceName(), "steel_silver") ? frameSilverColor : frameDarkColor);
        		}
        		((MeshNode) frame.sixth).setTexture("backgroundBitmap", frameState.backgroundBitmap.getBitmap(frameState, propertyRefs[18]));

        		GearLayers gears = painter.gearLayers;
        		TextureSlot smallOuterGear = (TextureSlot) gears.smallOuterGear;
        		TextureSlot smallInnerGear = (TextureSlot) gears.smallInnerGear;
        		SceneNode rightGearAxle = (MeshNode) gears.rightGearAxle;
        		SceneNode rightGear = (MeshNode) gears.rightGear;
        		SceneNode leftGearAxle = (MeshNode) gears.leftGearAxle;
        		SceneNode leftGear = (MeshNode) gears.leftGear;
        		MeshNode largeGear = (MeshNode) gears.largeGear;
        		SteelCompassPainter gearPainter = (SteelCompassPainter) gears.painter;
        		CompassState gearState = (CompassState) gears.state;
        		boolean useGears = gearState.getUseGears();
        		MeshNode gearBack = (MeshNode) gears.gearBack;
        		// With gears off every gear node is released; the two TextureSlots go through
        		// releaseNode guarded by their own flag, so each is released once until gears are
        		// turned back on.
        		if (useGears) {
        			gearBack.released = false;
        			largeGear.released = false;
        			leftGear.released = false;
        			leftGearAxle.released = false;
        			rightGear.released = false;
        			rightGearAxle.released = false;
        			smallInnerGear.released = false;
        			smallOuterGear.released = false;
        		} else {
        			gearBack.release(gearPainter, true);
        			largeGear.release(gearPainter, true);
        			leftGear.release(gearPainter, false);
        			leftGearAxle.release(gearPainter, false);
        			rightGear.release(gearPainter, false);
        			rightGearAxle.release(gearPainter, false);
        			if (!smallInnerGear.released) {
        				smallInnerGear.released = true;
        				gearPainter.releaseNode(smallInnerGear.node);
        			}
        			if (!smallOuterGear.released) {
        				smallOuterGear.released = true;
        				gearPainter.releaseNode(smallOuterGear.node);
        			}
        		}
        		boolean showGears;
        		// Gears show when enabled and neither path view is active, which matches
        		// painter.pathMode as set at the top.
        		if (gearState.getUseGears() && !gearState.isSunPathMode2() && !gearState.isMoonPathMode2()) {
        			showGears = true;
        		} else {
        			showGears = false;
        		}
        		gearBack.visible = showGears;
        		if (showGears) {
        			gearBack.setTexture("gearBackBitmap", gearState.gearBackBitmap.getBitmap(gearState, propertyRefs[29]));
        		}
        		largeGear.visible = showGears;
        		if (showGears) {
        			// The large gear turns against the azimuth while the left and right gears turn
        			// at three times it, e.g. azimuth 0.5 rad gives -0.5 and 1.5 rad.
        			largeGear.setRotation(0.0F, 0.0F, -gearPainter.orientation.azimuth);
        			largeGear.setTexture("gearLargeBitmap", gearState.gearLargeBitmap.getBitmap(gearState, propertyRefs[28]));
        		}
        		if (showGears) {
        			smallOuterGear.setTexture("gearSmallOuterBitmap", gearState.gearSmallOuterBitmap.getBitmap(gearState, propertyRefs[26]));
        			smallInnerGear.setTexture("gearSmallInnerBitmap", gearState.gearSmallInnerBitmap.getBitmap(gearState, propertyRefs[27]));
        		}
        		leftGear.visible = showGears;
        		if (showGears) {
        			leftGear.setRotation(0.0F, 0.0F, gearPainter.orientation.azimuth * 3.0F);
        		}
        		leftGearAxle.visible = showGears;
        		rightGear.visible = showGears;
        		if (showGears) {
        			rightGear.setRotation(0.0F, 0.0F, 3.0F * gearPainter.orientation.azimuth);
        		}
        		rightGearAxle.visible = showGears;

        		RoseLayers roseLayers = painter.roseLayers;
        		CompassState roseState = (CompassState) roseLayers.state;
        		boolean roseUsesGears = roseState.getUseGears();
        		MeshNode rose = (MeshNode) roseLayers.rose;
        		// The rose is the complement of the gears: released while gears are on, shown only
        		// with gears off and no path view active.
        		if (roseUsesGears) {
        			rose.release((SteelCompassPainter) roseLayers.painter, true);
        		} else {
        			rose.released = false;
        		}
        		boolean showRose;
        		if (!roseState.getUseGears() && !roseState.isSunPathMode2() && !roseState.isMoonPathMode2()) {
        			showRose = true;
        		} else {
        			showRose = false;
        		}
        		rose.visible = showRose;
        		if (showRose) {
        			rose.setTexture("compassRoseBitmap", roseState.compassRoseBitmap.getBitmap(roseState, propertyRefs[19]));
        		}

        		RingLayers ringLayers = painter.ringLayers;
        		boolean ringPathMode = ((SteelCompassPainter) ringLayers.painter).pathMode;
        		CompassState ringState = (CompassState) ringLayers.state;
        		boolean showSun;
        		// Ring markers use the same limits as the flat compass: the sun needs an elevation
        		// of at least -0.83333, the moon at least 0.125, and qibla a non-NaN azimuth.
        		if (ringState.getUseSunPosition2() && !(ringState.getSunElevation2() < -0.83333F) && !ringPathMode) {
        			showSun = true;
        		} else {
        			showSun = false;
        		}
        		boolean showMoon;
        		if (ringState.getUseMoonPosition2() && !(ringState.getMoonElevation2() < 0.125F) && !ringPathMode) {
        			showMoon = true;
        		} else {
        			showMoon = false;
        		}
        		boolean showQibla;
        		if (ringState.getUseQiblaDirection2() && !Float.isNaN(ringState.getQiblaAzimuth2()) && !ringPathMode) {
        			showQibla = true;
        		} else {
        			showQibla = false;
        		}
        		boolean showSunRay;
        		// Both rays need isSunBitmapPathType (PROPERTIES entry 44) plus either a shown
        		// marker or the matching path view with the body above its limit, so a ray can
        		// show in path mode while its marker is hidden.
        		if (((Boolean) ringState.isSunBitmapPathType.getValue(ringState, CompassState.PROPERTIES[44])).booleanValue() && (showSun || ringState.isSunPathMode2() && !(ringState.getSunElevation2() < -0.83333F))) {
        			showSunRay = true;
        		} else {
        			showSunRay = false;
        		}
        		boolean showMoonRay;
        		if (((Boolean) ringState.isSunBitmapPathType.getValue(ringState, CompassState.PROPERTIES[44])).booleanValue() && (showMoon || ringState.isMoonPathMode2() && !(ringState.getMoonElevation2() < 0.125F))) {
        			showMoonRay = true;
        		} else {
        			showMoonRay = false;
        		}
        		SceneNode ringSunMarker = (SceneNode) ringLayers.sunMarker;
        		ringSunMarker.visible = showSun;
        		if (showSun) {
        			// Rotation is (360 - azimuth) degrees in radians, e.g. sun at 120 degrees
        			// gives 240 * 0.017453292 = 4.189 rad; the other markers and rays use the same
        			// formula.
        			ringSunMarker.setRotation(0.0F, 0.0F, (360.0F - ringState.getSunAzimuth2()) * 0.017453292F);
        		}
        		SceneNode ringSunRay = (SceneNode) ringLayers.sunRay;
        		ringSunRay.visible = showSunRay;
        		if (showSunRay) {
        			ringSunRay.setRotation(0.0F, 0.0F, (360.0F - ringState.getSunAzimuth2()) * 0.017453292F);
        		}
        		SceneNode ringMoonMarker = (SceneNode) ringLayers.moonMarker;
        		ringMoonMarker.visible = showMoon;
        		if (showMoon) {
        			ringMoonMarker.setRotation(0.0F, 0.0F, (360.0F - ringState.getMoonAzimuth2()) * 0.017453292F);
        		}
        		SceneNode ringMoonRay = (SceneNode) ringLayers.moonRay;
        		ringMoonRay.visible = showMoonRay;
        		if (showMoonRay) {
        			ringMoonRay.setRotation(0.0F, 0.0F, (360.0F - ringState.getMoonAzimuth2()) * 0.017453292F);
        		}
        		SceneNode ringQiblaMarker = (SceneNode) ringLayers.qiblaMarker;
        		ringQiblaMarker.visible = showQibla;
        		if (showQibla) {
        			ringQiblaMarker.setRotation(0.0F, 0.0F, (360.0F - ringState.getQiblaAzimuth2()) * 0.017453292F);
        		}
        		MeshNode qiblaIcon = (MeshNode) ringLayers.qiblaIcon;
        		qiblaIcon.visible = showQibla;
        		if (showQibla) {
        			qiblaIcon.setTexture("qiblaBitmap", ringState.qiblaBitmap.getBitmap(ringState, propertyRefs[25]));
        		}
        		((MeshNode) ringLayers.ring).setTexture("compassRingBitmap", ringState.compassRingBitmap.getBitmap(ringState, propertyRefs[20]));

        		FaceLabels faceLabels = painter.faceLabels;
        		CompassLabels directionLabels = faceLabels.labels;
        		float cardinalTextWidth = faceLabels.cardinalTextWidth;
        		GlyphAtlas numberAtlas = faceLabels.numberAtlas;
        		GlyphAtlas cardinalAtlas = faceLabels.cardinalAtlas;
        		BitmapTextRenderer topText = faceLabels.topText;
        		String topDirectionKey = faceLabels.topDirectionKey;
        		String topDegreeKey = faceLabels.topDegreeKey;
        		String sideDegreeKey = faceLabels.sideDegreeKey;
        		String sideDirectionKey = faceLabels.sideDirectionKey;
        		RgbaColor lightTextColor = faceLabels.lightTextColor;
        		RgbaColor darkTextColor = faceLabels.darkTextColor;
        		BitmapTextRenderer sideText = faceLabels.sideText;
        		CompassState labelState = faceLabels.state;
        		SteelCompassPainter labelPainter = faceLabels.painter;
        		OrientationState labelOrientation = labelPainter.orientation;
        		float labelSize = labelPainter.size;
        		boolean labelUpright = labelOrientation.updateHeading;
        		boolean showLabels;
        		// Steel face labels are also hidden in screenshot mode.
        		if (!labelPainter.pathMode && !labelState.getScreenShotMode2()) {
        			showLabels = true;
        		} else {
        			showLabels = false;
        		}
        		// The degree text is added only when buildAtlas returns true for the number font;
        		// its scale makes the measured width of "888" equal degreeTextWidth, e.g. a width
        		// of 60 for a target of 0.3 gives 0.005.
        		if (numberAtlas.buildAtlas(labelState.getNumberFont2())) {
        			DebugLog.log(faceLabels, "add number font set");
        			MeasureResult measure = new MeasureResult();
        			numberAtlas.measureChars(new char[]{'8', '8', '8'}, 3, measure);
        			float degreeScale = faceLabels.degreeTextWidth / measure.width;
        			DebugLog.log(faceLabels, "degree text scale " + degreeScale);
        			BitmapTextRenderer.addCenteredText(faceLabels.topText, faceLabels.numberAtlas, faceLabels.topDegreeKey, "000", 0.1F, SteelFaceDepth.COMPASSFACE_TOPDEGREETEXT.offset, degreeScale);
        			faceLabels.sideText.addText(faceLabels.numberAtlas, faceLabels.sideDegreeKey, "000", labelSize * 0.0F, faceLabels.sideTextY, faceLabels.sideTextZ, degreeScale, HAlign.RIGHT, VAlign.TOP);
        			sideText.setIntText(faceLabels.formatDegrees(labelState.getCompassSlowAzimuth2() * 57.29578F), sideDegreeKey);
        			topText.setIntText(faceLabels.formatDegrees(labelState.getCompassSlowAzimuth2() * 57.29578F), topDegreeKey);
        		}
        		if (cardinalAtlas.buildAtlas((Typeface) labelState.cardinalFont.getValue(labelState, CompassState.PROPERTIES[1]))) {
        			DebugLog.log(faceLabels, "add cardinal font set");
        			// heightScale fits the atlas lineHeight to cardinalTextHeight; each final
        			// scale is the smaller of that and the width fit of the widest name, so one
        			// long name shrinks the whole set.
        			float heightScale = faceLabels.cardinalTextHeight / cardinalAtlas.lineHeight;
        			// Fit the widest of the 16 and of the 8 direction names.
        			MeasureResult measure = new MeasureResult();
        			int index = 0;
        			int maxWidth = 0;
        			// Walks indices 0 to 15, so getSixteenPointNames must supply at least 16
        			// names; the next loop needs 8 eight-point names. If every width is 0 the
        			// division below gives infinity and heightScale wins.
        			while (true) {
        				char[] chars = directionLabels.getSixteenPointNames()[index].toCharArray();
        				cardinalAtlas.measureChars(chars, directionLabels.getSixteenPointNames()[index].length(), measure);
        				maxWidth = Math.max(maxWidth, measure.width);
        				if (index == 15) {
        					break;
        				}
        				index++;
        			}
        			// e.g. heightScale 0.01, cardinalTextWidth 0.5 and a widest name of 80 give
        			// min(0.01, 0.00625) = 0.00625.
        			faceLabels.sixteenPointScale = Math.min(heightScale, cardinalTextWidth / maxWidth);
        			MeasureResult eightMeasure = new MeasureResult();
        			int eightIndex = 0;
        			int eightMaxWidth = 0;
        			while (true) {
        				char[] chars = directionLabels.getEightPointNames()[eightIndex].toCharArray();
        				cardinalAtlas.measureChars(chars, directionLabels.getEightPointNames()[eightIndex].length(), eightMeasure);
        				eightMaxWidth = Math.max(eightMaxWidth, eightMeasure.width);
        				if (eightIndex == 7) {
        					break;
        				}
        				eightIndex++;
        			}
        			faceLabels.eightPointScale = Math.min(heightScale, cardinalTextWidth / eightMaxWidth);
        			BitmapTextRenderer topLabel = faceLabels.topText;
        			GlyphAtlas atlas = faceLabels.cardinalAtlas;
        			String directionKey = faceLabels.topDirectionKey;
        			String template = faceLabels.directionTemplate;
        			float depth = SteelFaceDepth.COMPASSFACE_TOPDIRECTIONTEXT.offset;
        			float scale = faceLabels.sixteenPointScale;
        			VAlign top = VAlign.TOP;
        			topLabel.addText(atlas, directionKey, template, 0.0F, -0.105F, depth, scale, HAlign.CENTER, top);
        			faceLabels.sideText.addText(faceLabels.cardinalAtlas, faceLabels.sideDirectionKey, faceLabels.directionTemplate, labelSize * 0.1F, faceLabels.sideTextY, faceLabels.sideTextZ, faceLabels.sixteenPointScale, HAlign.LEFT, top);
        			String topName = DisplayUtils.getCompassDirectionName(faceLabels, labelState.getCompassSlowAzimuth2(), true, labelState.getCardinalDisplayStyle2());
        			topText.setText(topDirectionKey, topName);
        			String sideName = DisplayUtils.getCompassDirectionName(faceLabels, labelState.getCompassSlowAzimuth2(), true, labelState.getCardinalDisplayStyle2());
        			sideText.setText(sideDirectionKey, sideName);
        		}
        		topText.visible = showLabels;
        		if (showLabels) {
        			topText.setRotation(0.0F, 0.0F, -labelOrientation.azimuth);
        			// Marker, shadow and outline all take the dark text color when the font is
        			// dark, else the light one.
        			faceLabels.topMarker.material.color = labelState.isFontColorDark2() ? darkTextColor : lightTextColor;
        			faceLabels.topMarkerShadow.material.color = labelState.isFontColorDark2() ? darkTextColor : lightTextColor;
        			faceLabels.topMarkerOutline.material.color = labelState.isFontColorDark2() ? darkTextColor : lightTextColor;
        			// Top text shows with updateHeading off; the side block below covers
        			// updateHeading on.
        			if (!labelUpright) {
        				topText.setVisible(topDirectionKey, true);
        				topText.setVisible(topDegreeKey, true);
        				topText.setScale(topDirectionKey, labelState.getCardinalDisplayStyle2() ? faceLabels.sixteenPointScale : faceLabels.eightPointScale);
        				if (labelState.getCompassSlowAzimuth2() != faceLabels.lastTopHeading) {
        					topText.setIntText(faceLabels.formatDegrees((faceLabels.lastTopHeading = labelState.getCompassSlowAzimuth2()) * 57.29578F), topDegreeKey);
        					String name = DisplayUtils.getCompassDirectionName(faceLabels, faceLabels.lastTopHeading, true, labelState.getCardinalDisplayStyle2());
        					topText.setText(topDirectionKey, name);
        				}
        				topText.setColorFilter(labelState.isFontColorDark2() ? darkTextColor : lightTextColor);
        			} else {
        				topText.setVisible(topDirectionKey, false);
        				topText.setVisible(topDegreeKey, false);
        			}
        		}
        		SceneNode sideGroup = faceLabels.sideGroup;
        		sideGroup.visible = showLabels;
        		if (showLabels) {
        			faceLabels.sideMarker.material.color = labelState.isFontColorDark2() ? darkTextColor : lightTextColor;
        			sideGroup.setRotation(0.0F, 0.0F, -labelOrientation.azimuth);
        			if (labelUpright) {
        				sideText.setVisible(sideDirectionKey, true);
        				sideText.setVisible(sideDegreeKey, true);
        				sideText.setScale(sideDirectionKey, labelState.getCardinalDisplayStyle2() ? faceLabels.sixteenPointScale : faceLabels.eightPointScale);
        				if (labelState.getCompassSlowAzimuth2() != faceLabels.lastSideHeading) {
        					sideText.setIntText(faceLabels.formatDegrees((faceLabels.lastSideHeading = labelState.getCompassSlowAzimuth2()) * 57.29578F), sideDegreeKey);
        					String name = DisplayUtils.getCompassDirectionName(faceLabels, faceLabels.lastSideHeading, true, labelState.getCardinalDisplayStyle2());
        					sideText.setText(sideDirectionKey, name);
        				}
        				sideText.setColorFilter(labelState.isFontColorDark2() ? darkTextColor : lightTextColor);
        			} else {
        				sideText.setVisible(sideDirectionKey, false);
        				sideText.setVisible(sideDegreeKey, false);
        			}
        		}

        		LayerGroup vertical = painter.verticalLayers;
        		CompassState verticalState = (CompassState) vertical.state;
        		int sunUp;
        		// The sun counts as up at an elevation of at least -0.83333, the moon at least
        		// 0.125, each only when enabled.
        		if (verticalState.getUseSunPosition2() && !(verticalState.getSunElevation2() < -0.83333F)) {
        			sunUp = 1;
        		} else {
        			sunUp = 0;
        		}
        		int moonUp;
        		if (verticalState.getUseMoonPosition2() && !(verticalState.getMoonElevation2() < 0.125F)) {
        			moonUp = 1;
        		} else {
        			moonUp = 0;
        		}
        		SteelCompassPainter verticalPainter = (SteelCompassPainter) vertical.painter;
        		boolean showVertical;
        		// The vertical view shows only outside path mode, with updateHeading on and with
        		// the sun or the moon up.
        		if (!verticalPainter.pathMode && verticalPainter.orientation.updateHeading && (sunUp != 0 || moonUp != 0)) {
        			showVertical = true;
        		} else {
        			showVertical = false;
        		}
        		SceneNode verticalGroup = (SceneNode) vertical.sixth;
        		verticalGroup.visible = showVertical;
        		if (showVertical) {
        			// The group faces the sun when it is up, otherwise the moon: angle (90 -
        			// azimuth) degrees, e.g. sun at 180 degrees gives -90 degrees, -1.571 rad.
        			verticalGroup.setRotation(0.0F, 0.0F, (90.0F - (sunUp != 0 ? verticalState.getSunAzimuth2() : moonUp != 0 ? verticalState.getMoonAzimuth2() : 0.0F)) * 0.017453292F);
        			((MeshNode) vertical.fifth).setTexture("verticalBitmap", verticalState.verticalBitmap.getBitmap(verticalState, CompassState.PROPERTIES[22]));
        		}
        		SceneNode sunArc = (SceneNode) vertical.first;
        		boolean showSunArc;
        		if (sunUp != 0 && showVertical) {
        			showSunArc = true;
        		} else {
        			showSunArc = false;
        		}
        		sunArc.visible = showSunArc;
        		if (showSunArc) {
        			// The arc turns by 360 - (90 - elevation) degrees and the arm by 90 -
        			// elevation; e.g. elevation 30 gives 300 and 60 degrees.
        			sunArc.setRotation(0.0F, 0.0F, (360.0F - (90.0F - verticalState.getSunElevation2())) * 0.017453292F);
        		}
        		SceneNode sunArm = (SceneNode) vertical.second;
        		boolean showSunArm;
        		if (sunUp != 0 && showVertical) {
        			showSunArm = true;
        		} else {
        			showSunArm = false;
        		}
        		sunArm.visible = showSunArm;
        		if (showSunArm) {
        			sunArm.setRotation(0.0F, 0.0F, (90.0F - verticalState.getSunElevation2()) * 0.017453292F);
        		}
        		SceneNode moonArc = (SceneNode) vertical.third;
        		boolean showMoonArc;
        		// Moon arc and arm appear only when the sun is not up, so the sun wins when both
        		// are up.
        		if (moonUp != 0 && sunUp == 0 && showVertical) {
        			showMoonArc = true;
        		} else {
        			showMoonArc = false;
        		}
        		moonArc.visible = showMoonArc;
        		if (showMoonArc) {
        			moonArc.setRotation(0.0F, 0.0F, (360.0F - (90.0F - verticalState.getMoonElevation2())) * 0.017453292F);
        		}
        		SceneNode moonArm = (SceneNode) vertical.fourth;
        		boolean showMoonArm;
        		if (moonUp != 0 && sunUp == 0 && showVertical) {
        			showMoonArm = true;
        		} else {
        			showMoonArm = false;
        		}
        		moonArm.visible = showMoonArm;
        		if (showMoonArm) {
        			moonArm.setRotation(0.0F, 0.0F, (90.0F - verticalState.getMoonElevation2()) * 0.017453292F);
        		}

        		RgbaColor goldColor = sunDial.goldColor;
        		float[] viewMatrix = sunDial.viewMatrix;
        		RgbaColor shadowColor = sunDial.shadowColor;
        		RgbaColor blueColor = sunDial.blueColor;
        		RgbaColor silverColor = sunDial.silverColor;
        		RgbaColor redColor = sunDial.redColor;
        		float dialRadius = sunDial.radius;
        		Vector3 shadowExtent = sunDial.shadowExtent;
        		boolean dialPathMode = sunDial.painter.pathMode;
        		CompassState dialState = sunDial.state;
        		boolean sunAboveHorizon;
        		// sunAboveHorizon also needs the sun path view, so the gnomon and shadow stay
        		// hidden outside that view.
        		if (dialState.isSunPathMode2() && !(dialState.getSunElevation2() < -0.83333F)) {
        			sunAboveHorizon = true;
        		} else {
        			sunAboveHorizon = false;
        		}
        		MeshNode bezel = sunDial.bezel;
        		bezel.visible = dialPathMode;
        		// The bezel takes a lit color while the sun is up and a plain one otherwise; each
        		// hash test is confirmed with equals, so this acts as a switch on "steel_red",
        		// "steel_gold" and "steel_blue", and any other name gets silver.
        		if (dialPathMode) {
        			RgbaColor bezelColor;
        			if (sunAboveHorizon) {
        				String compassFaceName = dialState.getCompassFaceName();
        				int hashCode = compassFaceName.hashCode();
        				if (hashCode != -2074050994) {
        					if (hashCode != -2073899436) {
        						if (hashCode == 1041488925 && compassFaceName.equals("steel_red")) {
        							bezelColor = sunDial.redLitColor;
        						} else {
        							bezelColor = sunDial.silverLitColor;
        						}
        					} else if (compassFaceName.equals("steel_gold")) {
        						bezelColor = sunDial.goldLitColor;
        					} else {
        						bezelColor = sunDial.silverLitColor;
        					}
        				} else if (compassFaceName.equals("steel_blue")) {
        					bezelColor = sunDial.blueLitColor;
        				} else {
        					bezelColor = sunDial.silverLitColor;
        				}
        			} else {
        				String compassFaceName = dialState.getCompassFaceName();
        				int hashCode = compassFaceName.hashCode();
        				if (hashCode != -2074050994) {
        					if (hashCode != -2073899436) {
        						if (hashCode == 1041488925 && compassFaceName.equals("steel_red")) {
        							bezelColor = redColor;
        						} else {
        							bezelColor = silverColor;
        						}
        					} else if (compassFaceName.equals("steel_gold")) {
        						bezelColor = goldColor;
        					} else {
        						bezelColor = silverColor;
        					}
        				} else if (compassFaceName.equals("steel_blue")) {
        					bezelColor = blueColor;
        				} else {
        					bezelColor = silverColor;
        				}
        			}
        			bezel.setColor(bezelColor);
        		}
        		MeshNode bezelInner = sunDial.bezelInner;
        		bezelInner.visible = dialPathMode;
        		// The inner bezel reuses the redColor local: it stays red for "steel_red" and is
        		// replaced by gold, blue or silver for the others, with no lit variant.
        		if (dialPathMode) {
        			String compassFaceName = dialState.getCompassFaceName();
        			int hashCode = compassFaceName.hashCode();
        			if (hashCode != -2074050994) {
        				if (hashCode != -2073899436) {
        					if (hashCode != 1041488925 || !compassFaceName.equals("steel_red")) {
        						redColor = silverColor;
        					}
        				} else if (compassFaceName.equals("steel_gold")) {
        					redColor = goldColor;
        				} else {
        					redColor = silverColor;
        				}
        			} else if (compassFaceName.equals("steel_blue")) {
        				redColor = blueColor;
        			} else {
        				redColor = silverColor;
        			}
        			bezelInner.setColor(redColor);
        		}
        		MeshNode needleTop = sunDial.needleTop;
        		needleTop.visible = dialPathMode;
        		if (dialPathMode) {
        			// Needles are white while the sun is up and grey (176) otherwise; a new
        			// RgbaColor is created each frame in path mode.
        			needleTop.setColor(sunAboveHorizon ? new RgbaColor(255, 255, 255, 255) : new RgbaColor(176, 176, 176, 255));
        		}
        		MeshNode needleBottom = sunDial.needleBottom;
        		needleBottom.visible = dialPathMode;
        		if (dialPathMode) {
        			needleBottom.setColor(sunAboveHorizon ? new RgbaColor(255, 255, 255, 255) : new RgbaColor(176, 176, 176, 255));
        		}
        		sunDial.gnomon.visible = sunAboveHorizon;
        		MeshNode shadow = sunDial.shadow;
        		shadow.visible = sunAboveHorizon;
        		ColorBuffer colors = shadow.colorBuffer;
        		VertexBuffer vertices = shadow.vertexBuffer;
        		int moonPathIndex;
        		if (sunAboveHorizon) {
        			shadow.setRotation(0.0F, 0.0F, (180.0F - dialState.getSunAzimuth2()) * 0.017453292F);
        			// Shadow length grows as the sun sinks, capped at five units.
        			double abs = Math.abs(1.0 / Math.tan(dialState.getSunElevation2() * 0.017453292519943295));
        			// e.g. elevation 45 degrees gives 1/tan = 1.0, elevation 10 gives 5.67, capped
        			// to 5; the absolute value keeps the length positive.
        			float shadowLength = (float) (abs > 5.0 ? 5.0 : abs);
        			// alphaStep = 0.784 / (length/2 + 0.5), capped at 1; length 1 gives 0.784,
        			// length 5 gives 0.261.
        			float alphaStep = 0.784F / (shadowLength / 2.0F + 0.5F);
        			if (alphaStep > 1.0F) {
        				alphaStep = 1.0F;
        			}
        			int next;
        			// Five rows, step 0 to 4: each row's scale runs from the full length down to
        			// 1/5 of it, and each row also writes a mirrored row at index 10 - step with
        			// negated y.
        			for (int step = 0; step < 5; step = next) {
        				float scale = (1.0F - step / 5.0F) * shadowLength;
        				vertices.getData()[step * 3] = shadowExtent.x;
        				float[] positions = vertices.getData();
        				int base = step * 3;
        				positions[base + 1] = shadowExtent.y * scale;
        				vertices.getData()[base + 2] = shadowExtent.z;
        				float[] nextPositions = vertices.getData();
        				next = step + 1;
        				int nextBase = next * 3;
        				nextPositions[nextBase + 1] = -shadowExtent.x;
        				vertices.getData()[nextBase + 2] = shadowExtent.y * scale;
        				vertices.getData()[nextBase + 3] = shadowExtent.z;
        				float[] mirrorPositions = vertices.getData();
        				int mirror = 10 - step;
        				int mirrorVertex = mirror * 2;
        				int mirrorBase = mirror * 6;
        				mirrorPositions[mirrorBase] = shadowExtent.x;
        				float[] mirrorYPositions = vertices.getData();
        				float negScale = -scale;
        				mirrorYPositions[mirrorBase + 1] = shadowExtent.y * negScale;
        				vertices.getData()[mirrorBase + 2] = shadowExtent.z;
        				float[] mirrorNextPositions = vertices.getData();
        				int mirrorNextVertex = mirrorVertex + 1;
        				int mirrorNextBase = mirrorNextVertex * 3;
        				mirrorNextPositions[mirrorNextBase] = -shadowExtent.x;
        				vertices.getData()[mirrorNextBase + 1] = negScale * shadowExtent.y;
        				vertices.getData()[mirrorNextBase + 2] = shadowExtent.z;
        				// step is raised by 2 only for the alpha formula, since the loop continues
        				// from next; alpha = (step + 2) * alphaStep / 5, capped at 1, so with
        				// alphaStep 0.784 row 0 gets 0.314 and row 3 gets 0.784.
        				step += 2;
        				float alpha = step * alphaStep / 5.0F;
        				if (alpha > 1.0F) {
        					alpha = 1.0F;
        				}
        				shadowColor.alpha = alpha;
        				colors.put(mirrorVertex, shadowColor);
        				shadowColor.alpha = alpha;
        				colors.put(mirrorNextVertex, shadowColor);
        			}
        			// moonPathIndex starts at 0 in both branches and later counts points along the
        			// moon path.
        			moonPathIndex = 0;
        			colors.position = 0;
        			vertices.position = 0;
        			shadow.setTexture("sunDialShadowBitmap", dialState.sunDialShadowBitmap.getBitmap(dialState, CompassState.PROPERTIES[30]));
        		} else {
        			moonPathIndex = 0;
        		}
        		SceneNode moonMarker = sunDial.moonMarker;
        		if (moonMarker.visible = dialState.isMoonPathMode2()) {
        			// Converts azimuth and elevation to a point on a sphere of dialRadius:
        			// horizontal = r cos(elevation), x = horizontal sin(azimuth), y = horizontal
        			// cos(azimuth), z = r sin(elevation); e.g. azimuth 90 and elevation 0 give (r,
        			// 0, 0).
        			float horizontal = (float) Math.cos(dialState.getMoonElevation2() * 0.017453292F) * dialRadius;
        			moonMarker.setPosition((float) Math.sin(dialState.getMoonAzimuth2() * 0.017453292F) * horizontal,
        					horizontal * (float) Math.cos(dialState.getMoonAzimuth2() * 0.017453292F),
        					(float) Math.sin(dialState.getMoonElevation2() * 0.017453292F) * dialRadius);
        			// Takes the view matrix saved at the top of this update, which is refreshed
        			// only when a render was pending outside screenshot mode.
        			moonMarker.setMatrix(viewMatrix);
        		}
        		SceneNode sunMarker = sunDial.sunMarker;
        		if (sunMarker.visible = dialState.isSunPathMode2()) {
        			float horizontal = (float) Math.cos(dialState.getSunElevation2() * 0.017453292F) * dialRadius;
        			sunMarker.setPosition((float) Math.sin(dialState.getSunAzimuth2() * 0.017453292F) * horizontal,
        					horizontal * (float) Math.cos(dialState.getSunAzimuth2() * 0.017453292F),
        					(float) Math.sin(dialState.getSunElevation2() * 0.017453292F) * dialRadius);
        			sunMarker.setMatrix(viewMatrix);
        		}
        		SceneNode sunPath = sunDial.sunPath;
        		// Dots move only when the path object differs from the last one used; a null path
        		// is recorded but leaves the dots where they were.
        		if ((sunPath.visible = dialState.isSunPathMode2()) && !Intrinsics.areEqual(sunDial.lastSunPath, dialState.getSunPath2())) {
        			CelestialPath path = dialState.getSunPath2();
        			sunDial.lastSunPath = path;
        			if (path != null) {
        				Vector3 point = new Vector3();
        				ValuePair[] points = path.points;
        				int index = 0;
        				for (ValuePair pair : points) {
        					int nextIndex = index + 1;
        					double azimuth = ((Number) pair.first).doubleValue();
        					double altitude = ((Number) pair.second).doubleValue();
        					// Each point starts at (0, 0, r), is tilted by its altitude around x
        					// and turned by 180 - azimuth around z; only even-indexed points move
        					// a dot, child index/2, so the path node needs at least half as many
        					// children as points, rounded up, e.g. 48 points use dots 0 to 23.
        					point.setTranslation(0.0F, 0.0F, dialRadius);
        					point.rotateX((float) altitude * 0.017453292F);
        					point.rotateZ((float) (180.0 - azimuth) * 0.017453292F);
        					// Every second point places one of the path dots.
        					if (index % 2 == 0) {
        						SceneNode dot = (SceneNode) sunPath.children.get(index / 2);
        						dot.transform.set(point);
        						dot.dirty = true;
        					}
        					index = nextIndex;
        				}
        			}
        		}
        		SceneNode moonPath = sunDial.moonPath;
        		if ((moonPath.visible = dialState.isMoonPathMode2()) && !Intrinsics.areEqual(sunDial.lastMoonPath, dialState.getMoonPath2())) {
        			CelestialPath path = dialState.getMoonPath2();
        			sunDial.lastMoonPath = path;
        			if (path != null) {
        				Vector3 point = new Vector3();
        				ValuePair[] points = path.points;
        				for (ValuePair pair : points) {
        					int nextIndex = moonPathIndex + 1;
        					double azimuth = ((Number) pair.first).doubleValue();
        					double altitude = ((Number) pair.second).doubleValue();
        					point.setTranslation(0.0F, 0.0F, dialRadius);
        					point.rotateX((float) altitude * 0.017453292F);
        					point.rotateZ((float) (180.0 - azimuth) * 0.017453292F);
        					if (moonPathIndex % 2 == 0) {
        						SceneNode dot = (SceneNode) moonPath.children.get(moonPathIndex / 2);
        						dot.transform.set(point);
        						dot.dirty = true;
        					}
        					moonPathIndex = nextIndex;
        				}
        			}
        		}
        		sunDial.dialPlate.visible = dialPathMode;
        		MeshNode dialFace = sunDial.dialFace;
        		dialFace.visible = dialPathMode;
        		if (dialPathMode) {
        			// The "steel_silver" face uses its own dial color; every other name gets
        			// faceColor.
        			dialFace.setColor(Intrinsics.areEqual(dialState.getCompassFaceName(), "steel_silver") ? sunDial.silverFaceColor : sunDial.faceColor);
        		}
        		return;
        	}
		}
	}

	/**
	 * Passes the painter to a non-null host: kind 4 casts target to CompassPainter and every other
	 * kind to SteelCompassPainter, the same split as updateGearsAndCompass.
	 */
	@Override
	public void attachPainter(PainterHost host) {
		switch (this.kind) {
		case 4:
			if (host != null) {
				host.setPainter((CompassPainter) target);
			}
			return;
		default:
			if (host != null) {
				host.setPainter((SteelCompassPainter) target);
			}
			return;
		}
	}

	/**
	 * Kind 11 reports to the interstitial ad's callback, any other kind to the native ad's; a null
	 * callback drops the event.
	 */
	@Override
	public void onAdClicked() {
		switch (this.kind) {
		case 11:
			{
				MediationAdCallback callback = ((PangleInterstitialAd) this.target).interstitialCallback;
				if (callback != null) {
					callback.reportAdClicked();
				}
				return;
			}
		default:
			{
				MediationAdCallback callback = ((PangleNativeAd) this.target).nativeCallback;
				if (callback != null) {
					callback.reportAdClicked();
				}
				return;
			}
		}
	}

	/**
	 * Only the interstitial kind forwards dismissal; other kinds ignore it.
	 */
	@Override
	public void onAdDismissed() {
		switch (this.kind) {
		case 11:
			{
				MediationAdCallback callback = ((PangleInterstitialAd) this.target).interstitialCallback;
				if (callback != null) {
					callback.onAdClosed();
				}
				return;
			}
		default:
			return;
		}
	}

	/**
	 * Interstitials report opening and impression together; native ads report only the impression.
	 */
	@Override
	public void onAdShowed() {
		switch (this.kind) {
		case 11:
			{
				PangleInterstitialAd ad = (PangleInterstitialAd) this.target;
				MediationAdCallback callback = ad.interstitialCallback;
				if (callback != null) {
					callback.onAdOpened();
					ad.interstitialCallback.reportAdImpression();
				}
				return;
			}
		default:
			{
				MediationAdCallback callback = ((PangleNativeAd) this.target).nativeCallback;
				if (callback != null) {
					callback.reportAdImpression();
				}
				return;
			}
		}
	}

	/**
	 * Relative corner sizes pass through unchanged; any other size is wrapped with the negated
	 * stroke inset as adjustment, e.g. an inset of 2 shrinks the corner by 2.
	 */
	public CornerSize apply(CornerSize size) {
		if (size instanceof RelativeCornerSize) {
			return size;
		}
		return new AdjustedCornerSize(-((ShapedDrawable) target).getStrokeInset(), size);
	}

	/**
	 * Handles a binary element of contentSize bytes for the MatroskaReader in target. Ids 161 and
	 * 163 go through a block state kept on the reader, 0 read track number, 1 read header and
	 * lacing sizes, 2 write samples, and each step runs only when blockState says it is due, so a
	 * call that stops part way picks up at the stored step. Other listed ids copy their bytes into
	 * the current track or seek entry, and any unlisted id throws PacketException.
	 */
	public void parseEbmlElement(int id, int contentSize, PeekableStreamInput input) throws PacketException {
		MatroskaReader reader = (MatroskaReader) this.target;
		VarintDecoder varintReader = reader.varintReader;
		SparseArray tracks = reader.tracks;
		ScratchBuffer seekIdBuffer = reader.seekIdBuffer;
		ScratchBuffer blockHeader = reader.blockHeader;
		if (id == 161 || id == 163) {
			if (reader.blockState == 0) {
				// The track number is a varint of up to 8 bytes; its byte count is kept because
				// the sizes below are measured from after it.
				reader.blockTrackNumber = (int) varintReader.readUnsignedVarint(input, false, true, 8);
				reader.blockTrackNumberLength = varintReader.length;
				// Clears the duration left from the previous block.
				reader.blockDurationUs = -9223372036854775807L;
				reader.blockState = 1;
				blockHeader.reset(0);
			}
			TrackInfo track = (TrackInfo) tracks.get(reader.blockTrackNumber);
			if (track == null) {
				// Blocks for tracks missing from tracks are skipped whole and the state reset, so
				// the next block starts at step 0.
				input.skipFully(contentSize - reader.blockTrackNumberLength);
				reader.blockState = 0;
				return;
			}
			// Fails early when the track has no output yet.
			track.output.getClass();
			if (reader.blockState == 1) {
				reader.readScratch(input, 3);
				// Lacing comes from bits 1 and 2 of the flags byte: 0 none, 1 Xiph, 2 fixed-size,
				// 3 EBML; e.g. flags 0x06 give 3.
				int lacing = (blockHeader.data[2] & 6) >> 1;
				if (lacing == 0) {
					reader.blockSampleCount = 1;
					// The sizes array is reused between blocks and grows to at least double its
					// length, so entries beyond blockSampleCount may hold older values.
					int[] sizes = reader.blockSampleSizes;
					if (sizes == null) {
						sizes = new int[1];
					} else if (sizes.length < 1) {
						sizes = new int[Math.max(sizes.length * 2, 1)];
					}
					reader.blockSampleSizes = sizes;
					// Without lacing the single sample is everything after the track number and
					// the 3 header bytes.
					sizes[0] = contentSize - reader.blockTrackNumberLength - 3;
				} else {
					reader.readScratch(input, 4);
					// Sample count is the fourth header byte plus one, e.g. 0x03 gives 4.
					int sampleCount = (blockHeader.data[3] & 0xff) + 1;
					reader.blockSampleCount = sampleCount;
					int[] sizes = reader.blockSampleSizes;
					if (sizes == null) {
						sizes = new int[sampleCount];
					} else if (sizes.length < sampleCount) {
						sizes = new int[Math.max(sizes.length * 2, sampleCount)];
					}
					reader.blockSampleSizes = sizes;
					if (lacing != 2) {
						if (lacing == 1) {
							// Xiph lacing: each size is a run of bytes ended by one below 255.
							int sampleIndex = 0;
							int totalSize = 0;
							int headerSize = 4;
							int lastIndex;
							int[] sampleSizes;
							while (true) {
								lastIndex = reader.blockSampleCount - 1;
								sampleSizes = reader.blockSampleSizes;
								if (sampleIndex >= lastIndex) {
									break;
								}
								sampleSizes[sampleIndex] = 0;
								while (true) {
									int nextHeaderSize = headerSize + 1;
									reader.readScratch(input, nextHeaderSize);
									int byteValue = blockHeader.data[headerSize] & 0xff;
									// e.g. bytes 255, 255, 10 give 520; a size ends at the first
									// byte below 255.
									int size = reader.blockSampleSizes[sampleIndex] += byteValue;
									if (byteValue != 255) {
										totalSize += size;
										sampleIndex++;
										headerSize = nextHeaderSize;
										break;
									}
									headerSize = nextHeaderSize;
								}
							}
							// The last size is what remains: contentSize minus track-number bytes,
							// header bytes read so far and the other sizes; e.g. 1000 - 1 - 6 -
							// 600 = 393.
							sampleSizes[lastIndex] = contentSize - reader.blockTrackNumberLength - headerSize - totalSize;
						} else {
							if (lacing != 3) {
								throw PacketException.create(null, "Unexpected lacing value: " + lacing);
							}
							// EBML lacing: the first size is a varint, the others signed differences.
							int sampleIndex = 0;
							int totalSize = 0;
							int headerSize = 4;
							int lastIndex;
							int[] sampleSizes;
							while (true) {
								lastIndex = reader.blockSampleCount - 1;
								sampleSizes = reader.blockSampleSizes;
								if (sampleIndex >= lastIndex) {
									break;
								}
								sampleSizes[sampleIndex] = 0;
								int readPosition = headerSize + 1;
								reader.readScratch(input, readPosition);
								// A zero first byte has no leading one bit, so no varint length
								// can be found.
								if (blockHeader.data[headerSize] == 0) {
									throw PacketException.create(null, "No valid varint length mask found");
								}
								int bit = 0;
								int end;
								long value;
								while (true) {
									if (bit >= 8) {
										value = 0L;
										end = readPosition;
										break;
									}
									// Finds the leading one bit; its position gives the varint
									// length of bit + 1 bytes, e.g. 0x40 has bit 1 and is two
									// bytes long.
									int mask = 1 << 7 - bit;
									if ((blockHeader.data[headerSize] & mask) == 0) {
										bit++;
										continue;
									}
									end = readPosition + bit;
									reader.readScratch(input, end);
									// Clears the marker bit and appends the following bytes
									// big-endian; e.g. 0x40 0x10 gives 0x0010 = 16.
									value = ~mask & (blockHeader.data[headerSize] & 0xff);
									for (; readPosition < end; readPosition++) {
										value = value << 8 | blockHeader.data[readPosition] & 0xff;
									}
									if (sampleIndex > 0) {
										// Sizes after the first are signed differences stored with
										// a bias of 2^(7*length-1) - 1; for the one-byte value
										// 0x85 the raw 5 minus 63 gives -58.
										value -= (1L << bit * 7 + 6) - 1L;
									}
									break;
								}
								if (value < -2147483648L || value > 2147483647L) {
									throw PacketException.create(null, "EBML lacing sample size out of range.");
								}
								int size = (int) value;
								int[] currentSizes = reader.blockSampleSizes;
								// A difference is added to the previous size, e.g. previous 300
								// and -58 give 242.
								if (sampleIndex != 0) {
									size += currentSizes[sampleIndex - 1];
								}
								currentSizes[sampleIndex] = size;
								totalSize += size;
								sampleIndex++;
								headerSize = end;
							}
							sampleSizes[lastIndex] = contentSize - reader.blockTrackNumberLength - headerSize - totalSize;
						}
					} else {
						// Fixed-size lacing splits the remaining bytes evenly, e.g. 995 bytes over
						// 5 samples gives 199 each; any remainder of the integer division is left
						// out.
						int dataSize = contentSize - reader.blockTrackNumberLength - 4;
						int count = reader.blockSampleCount;
						Arrays.fill(sizes, 0, count, dataSize / count);
					}
				}
				byte[] header = blockHeader.data;
				// The relative timecode is signed 16-bit because header[0] is not masked, so its
				// sign carries; bytes 0xFF 0xFE give -2.
				int high = header[0] << 8;
				int relativeTimecode = header[1] & 0xff | high;
				long clusterTimecodeUs = reader.clusterTimecodeUs;
				// Block time is the cluster time plus the scaled relative timecode, both in
				// microseconds.
				reader.blockTimeUs = reader.scaleTimecodeToUs(relativeTimecode) + clusterTimecodeUs;
				// The flag is 1 for tracks of type 2, and for id 163 when bit 0x80 of the flags
				// byte is set; otherwise 0.
				reader.blockFlags = track.type != 2 && (id != 163 || (blockHeader.data[2] & 0x80) != 128) ? 0 : 1;
				reader.blockState = 2;
				reader.blockSampleIndex = 0;
			}
			// For id 163 every sample is written and committed here, each later one offset by
			// index * defaultSampleDurationNs / 1000, e.g. index 2 with 20,000,000 ns adds 40,000
			// µs; then the state returns to 0.
			if (id == 163) {
				while (true) {
					int sampleIndex = reader.blockSampleIndex;
					if (sampleIndex >= reader.blockSampleCount) {
						break;
					}
					int sampleSize = reader.writeSampleData(input, track, reader.blockSampleSizes[sampleIndex], false);
					long blockTimeUs = reader.blockTimeUs;
					reader.commitSampleToOutput(track, reader.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTimeUs, reader.blockFlags, sampleSize, 0);
					reader.blockSampleIndex++;
				}
				reader.blockState = 0;
				return;
			}
			// For id 161 the samples are written but not committed, their written sizes replace
			// the lacing sizes, and blockState stays 2, which lets id 165 below attach extra data.
			while (true) {
				int sampleIndex = reader.blockSampleIndex;
				if (sampleIndex >= reader.blockSampleCount) {
					return;
				}
				int[] sizes = reader.blockSampleSizes;
				sizes[sampleIndex] = reader.writeSampleData(input, track, sizes[sampleIndex], true);
				reader.blockSampleIndex++;
			}
		}
		// Nested tests: each id's handling follows the closing brace of its own test, so 30322 is
		// handled innermost and 165 outermost, after all the braces.
		if (id != 165) {
			if (id != 16877) {
				if (id != 16981) {
					if (id != 18402) {
						if (id != 21419) {
							if (id != 25506) {
								if (id != 30322) {
									throw PacketException.create(null, "Unexpected id: " + id);
								}
								reader.assertInTrackEntry(id);
								// assertInTrackEntry runs before the read, and the payload is
								// stored as a new array of contentSize bytes on the current track;
								// ids 25506 and 16981 below follow the same pattern.
								input.readFully(reader.currentTrack.projectionData = new byte[contentSize], 0, contentSize);
								return;
							}
							reader.assertInTrackEntry(id);
							input.readFully(reader.currentTrack.codecPrivate = new byte[contentSize], 0, contentSize);
							return;
						}
						// The seek id is read right-aligned into a zeroed 4-byte buffer and parsed
						// as unsigned, e.g. 2 bytes 0x12 0x34 land at offsets 2 and 3 and give
						// 0x1234 = 4660.
						Arrays.fill(seekIdBuffer.data, (byte) 0);
						input.readFully(seekIdBuffer.data, 4 - contentSize, contentSize);
						seekIdBuffer.setPosition(0);
						reader.seekEntryId = (int) seekIdBuffer.readUnsignedInt();
						return;
					}
					// Here the bytes are read before assertInTrackEntry, unlike the other
					// track-entry ids.
					byte[] keyId = new byte[contentSize];
					input.readFully(keyId, 0, contentSize);
					reader.assertInTrackEntry(id);
					reader.currentTrack.cryptoData = new BinaryData(1, keyId, 0, 0);
					return;
				}
				reader.assertInTrackEntry(id);
				input.readFully(reader.currentTrack.sampleStrippedBytes = new byte[contentSize], 0, contentSize);
				return;
			}
			reader.assertInTrackEntry(id);
			TrackInfo currentTrack = reader.currentTrack;
			int blockAddIdType = currentTrack.blockAddIdType;
			// The payload is kept only for two blockAddIdType values, which parseEbmlUnsigned sets
			// from id 16871; any other type is skipped.
			if (blockAddIdType != 1685485123 && blockAddIdType != 1685480259) {
				input.skipFully(contentSize);
				return;
			}
			input.readFully(currentTrack.dolbyVisionConfigBytes = new byte[contentSize], 0, contentSize);
			return;
		}
		// Extra data is kept only during the write step, for additional id 4 on a track with codec
		// id "V_VP9", and skipped otherwise; when blockState is not 2 the method returns without
		// reading.
		if (reader.blockState == 2) {
			TrackInfo track = (TrackInfo) tracks.get(reader.blockTrackNumber);
			int blockAdditionalId = reader.blockAdditionalId;
			ScratchBuffer blockAdditionalData = reader.blockAdditionalData;
			if (blockAdditionalId == 4 && "V_VP9".equals(track.codecId)) {
				blockAdditionalData.reset(contentSize);
				input.readFully(blockAdditionalData.data, 0, contentSize);
				return;
			}
			input.skipFully(contentSize);
			return;
		}
	}

	/**
	 * Returns the Boolean in target; a null target throws IllegalStateException naming the
	 * property from attr.
	 */
	public Object getNonNullValue(Object inst, PropertyReference attr) {
        Boolean value = (Boolean) this.target;
        if (value == null) {
            throw new IllegalStateException("Property " + ((NamedReference) attr).getName() + " should be initialized before get.");
        }
        return value;
    }

	/**
	 * Hides the keyboard for the view's window token; "input_method" is the input method service
	 * name, and a null view does nothing.
	 */
	public void hideSoftInput() {
		View v = (View) target;
	    if (v != null) {
	        ((InputMethodManager) v.getContext().getSystemService("input_method"))
	        		.hideSoftInputFromWindow(v.getWindowToken(), 0);
	    }
	}

    /**
     * Applies an unsigned integer element to the MatroskaReader: most ids set a current-track
     * field after assertInTrackEntry, some update reader timing or cue lists, and several only
     * validate a value and throw PacketException when unsupported. Unlisted ids and unmapped enum
     * values are ignored. The body is wrapped so PacketException leaves through sneakyThrow
     * although no throws clause is declared.
     */
    public void parseEbmlUnsigned(int id, long value) {
    	try {
    		MatroskaReader reader = (MatroskaReader) this.target;
    		// Ids 20529 and 20530 are only validated: the first must be 0 and the second 1,
    		// otherwise PacketException.
    		if (id != 20529) {
    			if (id != 20530) {
    				boolean fallback = false;
    				int mask = 7 ^ 2;
    				switch (id) {
    				case 131:
    					reader.assertInTrackEntry(id);
    					reader.currentTrack.type = (int) value;
    					return;
    				case 136:
    					reader.assertInTrackEntry(id);
    					// Only the value 1 sets the flag; 0 and any other value clear it.
    					reader.currentTrack.flagDefault = value == 1L ? true : fallback;
    					return;
    				case 155:
    					// Timecodes pass through scaleTimecodeToUs, so values converted before id
    					// 2807729 arrives use the scale held at that moment.
    					reader.blockDurationUs = reader.scaleTimecodeToUs(value);
    					return;
    				case 159:
    					reader.assertInTrackEntry(id);
    					reader.currentTrack.channelCount = (int) value;
    					return;
    				case 176:
    					reader.assertInTrackEntry(id);
    					reader.currentTrack.width = (int) value;
    					return;
    				case 179:
    					reader.assertInCues(id);
    					reader.cueTimesUs.add(reader.scaleTimecodeToUs(value));
    					return;
    				case 186:
    					reader.assertInTrackEntry(id);
    					reader.currentTrack.height = (int) value;
    					return;
    				case 215:
    					reader.assertInTrackEntry(id);
    					reader.currentTrack.number = (int) value;
    					return;
    				case 231:
    					reader.clusterTimecodeUs = reader.scaleTimecodeToUs(value);
    					return;
    				case 238:
    					reader.blockAdditionalId = (int) value;
    					return;
    				case 241:
    					// Only the first such value per cue point is stored;
    					// seenClusterPositionForCurrentCuePoint blocks later ones until it is
    					// cleared.
    					if (!reader.seenClusterPositionForCurrentCuePoint) {
    						reader.assertInCues(id);
    						reader.cueClusterPositions.add(value);
    						reader.seenClusterPositionForCurrentCuePoint = true;
    						return;
    					}
    					break;
    				case 251:
    					reader.blockHasReferenceBlock = true;
    					return;
    				case 16871:
    					reader.assertInTrackEntry(id);
    					reader.currentTrack.blockAddIdType = (int) value;
    					return;
    				case 16980:
    					// These ids are accepted only with one fixed value, or 1 to 2 for the
    					// DocTypeReadVersion case; any other value throws and an accepted one
    					// changes nothing.
    					if (value != 3L) {
    						throw PacketException.create(null, "ContentCompAlgo " + value + " not supported");
    					}
    					break;
    				case 17029:
    					if (value < 1L || value > 2L) {
    						throw PacketException.create(null, "DocTypeReadVersion " + value + " not supported");
    					}
    					break;
    				case 17143:
    					if (value != 1L) {
    						throw PacketException.create(null, "EBMLReadVersion " + value + " not supported");
    					}
    					break;
    				case 18401:
    					if (value != 5L) {
    						throw PacketException.create(null, "ContentEncAlgo " + value + " not supported");
    					}
    					break;
    				case 18408:
    					if (value != 1L) {
    						throw PacketException.create(null, "AESSettingsCipherMode " + value + " not supported");
    					}
    					break;
    				case 21420:
    					// Seek positions are relative to segmentContentPosition, e.g. 4096 with a
    					// segment content start of 59 gives 4155.
    					reader.seekEntryPosition = value + reader.segmentContentPosition;
    					return;
    				case 21432:
    					{
    						// Maps stereo values 0, 1, 3 and 15 to 0, 2, 1 and 3; other values
    						// leave stereoMode unchanged.
    						int stereoMode = (int) value;
    						reader.assertInTrackEntry(id);
    						if (stereoMode != 0) {
    							if (stereoMode != 1) {
    								if (stereoMode != 3) {
    									if (stereoMode != 15) {
    										break;
    									}
    									reader.currentTrack.stereoMode = 3;
    									return;
    								}
    								reader.currentTrack.stereoMode = 1;
    								return;
    							}
    							reader.currentTrack.stereoMode = 2;
    							return;
    						}
    						reader.currentTrack.stereoMode = 0;
    						return;
    					}
    				case 21680:
    					reader.assertInTrackEntry(id);
    					reader.currentTrack.displayWidth = (int) value;
    					return;
    				case 21682:
    					reader.assertInTrackEntry(id);
    					reader.currentTrack.displayUnit = (int) value;
    					return;
    				case 21690:
    					reader.assertInTrackEntry(id);
    					reader.currentTrack.displayHeight = (int) value;
    					return;
    				case 21930:
    					reader.assertInTrackEntry(id);
    					reader.currentTrack.flagForced = value == 1L ? true : fallback;
    					return;
    				case 21938:
    					{
    						reader.assertInTrackEntry(id);
    						TrackInfo track = reader.currentTrack;
    						// Setting the bit depth also marks the track as having color info.
    						track.hasColorInfo = true;
    						track.bitsPerChannel = (int) value;
    						return;
    					}
    				case 21998:
    					reader.assertInTrackEntry(id);
    					reader.currentTrack.maxBlockAdditionId = (int) value;
    					return;
    				case 22186:
    					reader.assertInTrackEntry(id);
    					reader.currentTrack.codecDelayNs = value;
    					return;
    				case 22203:
    					reader.assertInTrackEntry(id);
    					reader.currentTrack.seekPreRollNs = value;
    					return;
    				case 25188:
    					reader.assertInTrackEntry(id);
    					reader.currentTrack.audioBitDepth = (int) value;
    					return;
    				case 30114:
    					reader.discardPaddingNs = value;
    					return;
    				case 30321:
    					{
    						reader.assertInTrackEntry(id);
    						int projectionType = (int) value;
    						// Projection types 0 to 3 are stored as they are; other values are
    						// ignored.
    						if (projectionType != 0) {
    							if (projectionType != 1) {
    								if (projectionType != 2) {
    									if (projectionType != 3) {
    										break;
    									}
    									reader.currentTrack.projectionType = 3;
    									return;
    								}
    								reader.currentTrack.projectionType = 2;
    								return;
    							}
    							reader.currentTrack.projectionType = 1;
    							return;
    						}
    						reader.currentTrack.projectionType = 0;
    						return;
    					}
    				case 2352003:
    					reader.assertInTrackEntry(id);
    					reader.currentTrack.defaultSampleDurationNs = (int) value;
    					return;
    				case 2807729:
    					reader.timecodeScale = value;
    					return;
    				default:
    					// Ids without a case above get a second lookup for the color ids 21945 to
    					// 21949.
    					switch (id) {
    					case 21945:
    						{
    							reader.assertInTrackEntry(id);
    							int colorRange = (int) value;
    							// Range values are stored crossed: 1 stores 2 and 2 stores 1;
    							// other values are ignored.
    							if (colorRange != 1) {
    								if (colorRange != 2) {
    									break;
    								}
    								reader.currentTrack.colorRange = 1;
    								return;
    							}
    							reader.currentTrack.colorRange = 2;
    							return;
    						}
    					case 21946:
    						{
    							reader.assertInTrackEntry(id);
    							// transferFromIso returns -1 for values it does not map, which
    							// leaves colorTransfer unchanged.
    							int colorTransfer = ColorMapping.transferFromIso((int) value);
    							if (colorTransfer != -1) {
    								reader.currentTrack.colorTransfer = colorTransfer;
    								return;
    							}
    							break;
    						}
    					case 21947:
    						{
    							reader.assertInTrackEntry(id);
    							// hasColorInfo is set even when the color space value is not
    							// mapped.
    							reader.currentTrack.hasColorInfo = true;
    							int colorSpace = ColorMapping.colorSpaceFromIso((int) value);
    							if (colorSpace != -1) {
    								reader.currentTrack.colorSpace = colorSpace;
    								return;
    							}
    							break;
    						}
    					case 21948:
    						reader.assertInTrackEntry(id);
    						reader.currentTrack.maxContentLuminance = (int) value;
    						return;
    					case 21949:
    						reader.assertInTrackEntry(id);
    						reader.currentTrack.maxFrameAverageLuminance = (int) value;
    						return;
    					default:
    						break;
    					}
    					break;
    				}
    			} else if (value != 1L) {
    				throw PacketException.create(null, "ContentEncodingScope " + value + " not supported");
    			}
    		} else if (value != 0L) {
    			throw PacketException.create(null, "ContentEncodingOrder " + value + " not supported");
    		}
    	} catch (Throwable thrown) {
    		// Every throwable, PacketException included, is rethrown unchanged through
    		// sneakyThrow.
    		throw sneakyThrow(thrown);
    	}
    }

	/**
	 * For kind 9 shows the Boolean target or that it is not initialized, e.g.
	 * "NotNullProperty(value=true)"; other kinds use Object.toString.
	 */
	@Override
	public String toString() {
		switch (this.kind) {
        case 9:
            return StringUtils.join(new StringBuilder("NotNullProperty("),
            		(Boolean) target != null ? "value=" + (Boolean) target : "value not initialized yet", ')');
		default:
			return super.toString();
		}
	}

	/**
	 * Adds every value under key: appended to the existing collection when the key is present,
	 * otherwise put as a new collection only if there is at least one value, so an empty call
	 * never creates an entry. Each value passes EntryChecks.checkEntry first; for a new key a
	 * failing check leaves the map untouched because the collection is built before put, while for
	 * an existing key earlier values stay added. A null key throws NullPointerException listing
	 * the values, e.g. "null key in entry: null=[1, 2]".
	 */
	public void putAllToMultimap(Object key, Object... values) {
		Iterable iterable = (List) Arrays.asList(values);
		CompassMultimap multimap = (CompassMultimap) this.target;
		if (key == null) {
			StringBuilder builder = new StringBuilder("null key in entry: null=");
			Iterator iterator = iterable.iterator();
			StringBuilder valuesText = new StringBuilder("[");
			boolean first = true;
			while (iterator.hasNext()) {
				if (!first) {
					valuesText.append(", ");
				}
				valuesText.append(iterator.next());
				first = false;
			}
			String message = builder.append(valuesText.append(']').toString()).toString();
			throw new NullPointerException(message);
		}
		Collection collection = (Collection) multimap.get(key);
		if (collection != null) {
			for (Object value : iterable) {
				EntryChecks.checkEntry(key, value);
				collection.add(value);
			}
		} else {
			Iterator iterator = iterable.iterator();
			if (iterator.hasNext()) {
				CollectionFactory newValues = CollectionFactory.create();
				while (iterator.hasNext()) {
					Object value = iterator.next();
					EntryChecks.checkEntry(key, value);
					newValues.add(value);
				}
				multimap.put(key, newValues);
				return;
			}
		}
	}

	/**
	 * A view in edit mode or acting as a text editor takes focus itself; otherwise the focused
	 * view of its root is used, falling back to the android.R.id.content view. The ViewAction is
	 * posted only when that view has window focus, and a null view does nothing.
	 */
	public void requestFocusOnView() {
		View v = (View) this.target;
		if (v != null) {
			View focusable;
			if (!v.isInEditMode() && !v.onCheckIsTextEditor()) {
				focusable = v.getRootView().findFocus();
			} else {
				v.requestFocus();
				focusable = v;
			}
			if (focusable == null) {
				focusable = v.getRootView().findViewById(android.R.id.content);
			}
			if (focusable != null && focusable.hasWindowFocus()) {
				focusable.post(new ViewAction(25, focusable));
			}
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site, so the unchecked cast lets any
		// Throwable leave without a throws clause; the RuntimeException return type exists only so
		// callers can write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
