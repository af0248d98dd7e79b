/*
 * Implements a one-argument function whose behaviour is fixed at construction by an integer kind,
 * with target as the object each branch works on. invoke switches on kind, casts target and the
 * argument to the types that branch expects, and then updates a field on the target, forwards to
 * one of its methods, or builds and returns a value. Branches that have no value of their own
 * return Unit.INSTANCE. Nothing checks at construction that kind and the target's type match, so a
 * mismatch only shows up as a ClassCastException on the first invoke.
 */
package unnamed;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.location.LocationCallback;
import kotlin.Unit;
import android.location.Location;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.inmobi.media.Ej;
import com.inmobi.media.Hg;
import com.inmobi.media.Kb;
import com.inmobi.media.S5;
import com.inmobi.media.U7;
import com.inmobi.media.X;
import com.evlezo.compass3d.R;
import com.evlezo.mobile.view.SeekbarWithText;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class DispatchCallback implements Transform2 {

	/**
	 * Selects the switch branch in invoke; values 0 to 28 have their own case, and any other
	 * value, including negatives, falls to the default branch.
	 */
	public final int kind;

	/**
	 * Receiver for the chosen branch; its runtime type must be the one that branch casts it to.
	 */
	public final Object target;

	public DispatchCallback(int i, Object obj) {
		this.kind = i;
		this.target = obj;
	}

	/**
	 * Always uses kind 12, so invoke releases the given mutex; the request argument is not stored.
	 */
	public DispatchCallback(Mutex mutex, LockRequest request) {
		this.kind = 12;
		this.target = mutex;
	}

	@Override
	public final Object invoke(Object obj) {
		Object result = null;
		switch (this.kind) {
			case 0:
				// Compares references, not equality, so only the holder itself prints as the
				// placeholder text and an equal but distinct collection prints through
				// String.valueOf.
				if (obj == (CollectionHolder) this.target) {
					return "(this Collection)";
				} else {
					return String.valueOf(obj);
				}
			case 1: {
				ItemDispatcher dispatcher = (ItemDispatcher) this.target;
				Event event = (Event) obj;
				// getClass throws a NullPointerException on a null event before anything is
				// dispatched.
				event.getClass();
				// Dispatches with the first entry of the dispatcher's own items as the second
				// argument.
				dispatcher.dispatch(event, (String) CollectionUtils.first(dispatcher.items));
				return Unit.INSTANCE;
			}
			case 2: {
				LocationReceiver locationReceiver = (LocationReceiver) this.target;
				Location location = (Location) obj;
				// Logs the raw value even when it is null, but only a non-null location reaches
				// onLocationChanged below.
				Analytics.log(locationReceiver, "lastlocation " + location);
				if (location != null) {
					Analytics.log(locationReceiver, "location callback " + location);
					locationReceiver.onLocationChanged(location);
				}
				return Unit.INSTANCE;
			}
			case 3: {
				BillingManager billingManager = (BillingManager) this.target;
				Purchase purchase = (Purchase) obj;
				// A null purchase leaves result null, so the caller gets null instead of a
				// PurchaseResult.
				if (purchase != null) {
					// Only the first product id of the purchase is checked; any further ids are
					// ignored.
					String product = (String) purchase.getProducts().get(0);
					product.getClass();
					billingManager.secondaryProducts.getClass();
					result = new PurchaseResult(
							StringUtils.containsValue(product, billingManager.secondaryProducts.productIds),
							purchase.getPurchaseState() == 1);
				}
				return result;
			}
			case 4:
				return Ej.a((Ej) this.target,
						((Boolean) obj).booleanValue());
			case 5:
				((Transform2) this.target).invoke(
						(Integer) obj);
				return Unit.INSTANCE;
			case 6:
				((SensorDataSource) this.target).state = (FilterState) obj;
				return Unit.INSTANCE;
			case 7:
				((AltitudeDataSource) this.target).magneticField =
						(MagneticFieldModel) obj;
				return Unit.INSTANCE;
			case 8:
				return Kb.a((Kb) this.target,
						(com.inmobi.media.f3) obj);
			case 9: {
				LiveDataPair pair = (LiveDataPair) obj;
				String first = (String) pair.first;
				boolean enabled = (Boolean) pair.second;
				// Short-circuit order means isQiblaEnabled is only called when the string parses
				// as true and the paired flag is true.
				return DisplayUtils.parseBooleanString(first)
						&& enabled
						&& ((AppSettings) this.target).isQiblaEnabled();
			}
			case 10: {
				StateMediator mediator = (StateMediator) this.target;
				// Records the latest picture-in-picture flag under its key, replacing any earlier
				// value.
				mediator.values.put(
						"is_in_pip_mode",
						obj);
				// The mediator publishes only once every tracked key has a non-null value; until
				// then the update is held in values only.
				if (!mediator.values.values().contains(
						null)) {
					// Copying into a LinkedHashMap keeps the iteration order of values before it
					// is wrapped as an immutable map.
					Map map = new LinkedHashMap();
					for (Map.Entry entry : (Set<Map.Entry>) mediator.values.entrySet()) {
						map.put(entry.getKey(), entry.getValue());
					}
					mediator.setValue(MapUtils.toImmutableMap(map));
				}
				return Unit.INSTANCE;
			}
			case 11:
				return ((IndexResolver) this.target).resolve((Integer) obj);
			case 12:
				((Mutex) this.target).unlock(
						null);
				return Unit.INSTANCE;
			case 13: {
				SerialDescriptorImpl descriptor = (SerialDescriptorImpl) this.target;
				int index = (Integer) obj;
				// Builds a "name: serialName" label; for example index 1 with name "age" and
				// element serial name "kotlin.Int" gives "age: kotlin.Int". An index outside
				// elementNames throws ArrayIndexOutOfBoundsException.
				return descriptor.elementNames[index] + ": " +
						descriptor.getElementDescriptor(index).getSerialName();
			}
			case 14: {
				NamedRegistry builder = (NamedRegistry) obj;
				builder.getClass();
				// Elements are registered in order, "type" first and then "value", so their
				// indices are 0 and 1.
				NamedRegistry.register(builder, "type", StringSerializer.DESCRIPTOR);
				NamedRegistry.register(builder, "value",
						DescriptorBuilder.buildDescriptor(
								"kotlinx.serialization.Polymorphic<" + ((ClassReference) ((PolymorphicHolder) this.target)
										.baseClass).getSimpleName() + '>', SerialKinds.POLYMORPHIC,
								new SerialDescriptor[0]));
				// Attributes are reset to an empty list after both elements are registered.
				builder.attributes = EmptyList.INSTANCE;
				return Unit.INSTANCE;
			}
			case 15: {
				PreciseLocationInfoHolder fragment = (PreciseLocationInfoHolder) this.target;
				int intValue = ((Integer) obj).intValue();
				// binding is read again before each view is styled, and a null binding stops the
				// branch with the uninitialized-property error. Views styled before that point
				// keep the new size. Titles are styled first, then values.
				PreciseLocationInfoBinding binding = fragment.binding;
				if (binding == null) {
					MediaUtils.throwUninitialized("binding");
					throw null;
				}
				PreciseLocationInfoFragment.applyTitleTextAppearance((TextView) binding.secondTitle, intValue);
				binding = fragment.binding;
				if (binding == null) {
					MediaUtils.throwUninitialized("binding");
					throw null;
				}
				PreciseLocationInfoFragment.applyTitleTextAppearance((TextView) binding.firstTitle, intValue);
				binding = fragment.binding;
				if (binding == null) {
					MediaUtils.throwUninitialized("binding");
					throw null;
				}
				PreciseLocationInfoFragment.applyTitleTextAppearance((TextView) binding.fourthTitle, intValue);
				binding = fragment.binding;
				if (binding == null) {
					MediaUtils.throwUninitialized("binding");
					throw null;
				}
				PreciseLocationInfoFragment.applyTitleTextAppearance((TextView) binding.thirdTitle, intValue);
				binding = fragment.binding;
				if (binding == null) {
					MediaUtils.throwUninitialized("binding");
					throw null;
				}
				PreciseLocationInfoFragment.applyTitleTextAppearance((TextView) binding.fifthTitle, intValue);
				binding = fragment.binding;
				if (binding == null) {
					MediaUtils.throwUninitialized("binding");
					throw null;
				}
				// From here the value style is applied to the value views, using the same size as
				// the titles.
				PreciseLocationInfoFragment.applyValueTextAppearance((TextView) binding.summaryValue, intValue);
				binding = fragment.binding;
				if (binding == null) {
					MediaUtils.throwUninitialized("binding");
					throw null;
				}
				PreciseLocationInfoFragment.applyValueTextAppearance((TextView) binding.firstValue, intValue);
				binding = fragment.binding;
				if (binding == null) {
					MediaUtils.throwUninitialized("binding");
					throw null;
				}
				PreciseLocationInfoFragment.applyValueTextAppearance((TextView) binding.fourthValue, intValue);
				binding = fragment.binding;
				if (binding == null) {
					MediaUtils.throwUninitialized("binding");
					throw null;
				}
				PreciseLocationInfoFragment.applyValueTextAppearance((TextView) binding.thirdValue, intValue);
				binding = fragment.binding;
				if (binding == null) {
					MediaUtils.throwUninitialized("binding");
					throw null;
				}
				PreciseLocationInfoFragment.applyValueTextAppearance((TextView) binding.secondValue, intValue);
				binding = fragment.binding;
				if (binding == null) {
					MediaUtils.throwUninitialized("binding");
					throw null;
				}
				PreciseLocationInfoFragment.applyValueTextAppearance((TextView) binding.fifthValue, intValue);
				return Unit.INSTANCE;
			}
			case 16:
				((ConfigHolder) this.target).listener = (Listener) obj;
				return Unit.INSTANCE;
			case 17: {
				SensorStateHolder stateHolder = (SensorStateHolder) this.target;
				SensorState state = (SensorState) obj;
				// getClass throws on a null state, so update always receives a non-null value.
				state.getClass();
				return stateHolder.update(state);
			}
			case 18:
				return S5.a((S5) this.target, (Throwable) obj);
			case 19:
				// Only used as a null check; the argument plays no other part in the result.
				obj.getClass();
				return ((BufferPool) this.target).invoke();
			case 20: {
				SerialElements elements = (SerialElements) this.target;
				int index = (Integer) obj;
				// Same "name: serialName" label as kind 13, but it reads the descriptor straight
				// from the elementDescriptors array.
				return elements.elementNames[index] + ": " +
						elements.elementDescriptors[index].getSerialName();
			}
			case 21: {
				SunMoonDetailsFragment fragment = (SunMoonDetailsFragment) this.target;
				int intValue2 = ((Integer) obj).intValue();
				// As in kind 15, binding is re-read and null-checked before each of the sixteen
				// calls. The eight titles are styled before the eight values.
				SunMoonDetailsBinding binding = fragment.binding;
				if (binding == null) {
					MediaUtils.throwUninitialized("binding");
					throw null;
				}
				SunMoonDetailsFragment.applyTitleAppearance(binding.dawnTitle, intValue2);
				binding = fragment.binding;
				if (binding == null) {
					MediaUtils.throwUninitialized("binding");
					throw null;
				}
				SunMoonDetailsFragment.applyTitleAppearance(binding.dayTitle, intValue2);
				binding = fragment.binding;
				if (binding == null) {
					MediaUtils.throwUninitialized("binding");
					throw null;
				}
				SunMoonDetailsFragment.applyTitleAppearance(binding.noonTitle, intValue2);
				binding = fragment.binding;
				if (binding == null) {
					MediaUtils.throwUninitialized("binding");
					throw null;
				}
				SunMoonDetailsFragment.applyTitleAppearance(binding.duskTitle, intValue2);
				binding = fragment.binding;
				if (binding == null) {
					MediaUtils.throwUninitialized("binding");
					throw null;
				}
				SunMoonDetailsFragment.applyTitleAppearance(binding.nightTitle, intValue2);
				binding = fragment.binding;
				if (binding == null) {
					MediaUtils.throwUninitialized("binding");
					throw null;
				}
				SunMoonDetailsFragment.applyTitleAppearance(binding.goldenTitle, intValue2);
				binding = fragment.binding;
				if (binding == null) {
					MediaUtils.throwUninitialized("binding");
					throw null;
				}
				SunMoonDetailsFragment.applyTitleAppearance(binding.blueTitle, intValue2);
				binding = fragment.binding;
				if (binding == null) {
					MediaUtils.throwUninitialized("binding");
					throw null;
				}
				SunMoonDetailsFragment.applyTitleAppearance(binding.solarTitle, intValue2);
				binding = fragment.binding;
				if (binding == null) {
					MediaUtils.throwUninitialized("binding");
					throw null;
				}
				SunMoonDetailsFragment.applyValueAppearance(binding.dawnValue, intValue2);
				binding = fragment.binding;
				if (binding == null) {
					MediaUtils.throwUninitialized("binding");
					throw null;
				}
				SunMoonDetailsFragment.applyValueAppearance(binding.dayValue, intValue2);
				binding = fragment.binding;
				if (binding == null) {
					MediaUtils.throwUninitialized("binding");
					throw null;
				}
				SunMoonDetailsFragment.applyValueAppearance(binding.noonValue, intValue2);
				binding = fragment.binding;
				if (binding == null) {
					MediaUtils.throwUninitialized("binding");
					throw null;
				}
				SunMoonDetailsFragment.applyValueAppearance(binding.duskValue, intValue2);
				binding = fragment.binding;
				if (binding == null) {
					MediaUtils.throwUninitialized("binding");
					throw null;
				}
				SunMoonDetailsFragment.applyValueAppearance(binding.nightValue, intValue2);
				binding = fragment.binding;
				if (binding == null) {
					MediaUtils.throwUninitialized("binding");
					throw null;
				}
				SunMoonDetailsFragment.applyValueAppearance(binding.goldenValue, intValue2);
				binding = fragment.binding;
				if (binding == null) {
					MediaUtils.throwUninitialized("binding");
					throw null;
				}
				SunMoonDetailsFragment.applyValueAppearance(binding.blueValue, intValue2);
				binding = fragment.binding;
				if (binding == null) {
					MediaUtils.throwUninitialized("binding");
					throw null;
				}
				SunMoonDetailsFragment.applyValueAppearance(binding.solarValue, intValue2);
				return Unit.INSTANCE;
			}
			case 22: {
				FontSizeSettings settings = (FontSizeSettings) this.target;
				Integer fontSize = (Integer) obj;
				FontSizeSettingsBinding binding = settings.binding;
				if (binding == null) {
					MediaUtils.throwUninitialized("binding");
					throw null;
				}
				SeekbarWithText seekbar = (SeekbarWithText) binding.fontSizeSeekbar;
				// Small is the fallback style. Size 0, null or any value other than 100 or 200
				// keeps it, 100 selects Medium and 200 selects Large.
				int i = R.style.InfoTextAppearance_Title_Small;
				if (fontSize == null || fontSize.intValue() != 0) {
					if (fontSize != null && fontSize.intValue() == 100) {
						i = R.style.InfoTextAppearance_Title_Medium;
					} else if (fontSize != null && fontSize.intValue() == 200) {
						i = R.style.InfoTextAppearance_Title_Large;
					}
				}
				seekbar.setTextAppearance(i);
				return Unit.INSTANCE;
			}
			case 23:
				((BitmapHolder) this.target).value = (Event) obj;
				return Unit.INSTANCE;
			case 24: {
				NamedRegistry builder = (NamedRegistry) obj;
				builder.getClass();
				NamedRegistry.register(builder, "first",
						((TripleSerializer) this.target).firstSerializer.getDescriptor());
				NamedRegistry.register(builder, "second",
						((TripleSerializer) this.target).secondSerializer.getDescriptor());
				NamedRegistry.register(builder, "third",
						((TripleSerializer) this.target).thirdSerializer.getDescriptor());
				return Unit.INSTANCE;
			}
			case 25: {
				TwilightFragmentHolder twilightFragmentHolder = (TwilightFragmentHolder) this.target;
				SourcesHolder state = twilightFragmentHolder.getState();
				Integer fontSize = (Integer) obj;
				// The new size is saved on the state first, so it holds even when there is no list
				// to refresh yet.
				state.fontSize = fontSize;
				// When recyclerView is still null, only the state is updated.
				if (twilightFragmentHolder.recyclerView != null) {
					if (((RecyclerView) twilightFragmentHolder.recyclerView) == null) {
						MediaUtils.throwUninitialized("recyclerView");
						throw null;
					}
					RecyclerView.Adapter adapter = ((RecyclerView) twilightFragmentHolder.recyclerView).getAdapter();
					// An adapter of any other type, or none at all, is skipped without error.
					TwilightAdapter twilightAdapter = adapter instanceof TwilightAdapter ? (TwilightAdapter) adapter : null;
					if (twilightAdapter != null) {
						// The adapter gets the size read back from state, then
						// notifyDataSetChanged redraws every row with it.
						twilightAdapter.fontSize = twilightFragmentHolder.getState().fontSize;
						Analytics.log(twilightFragmentHolder, "twilight font size changed");
						twilightAdapter.notifyDataSetChanged();
					}
				}
				return Unit.INSTANCE;
			}
			case 26:
				// Forwards the target and the cast argument to a static method and returns that
				// call's result, like cases 4, 8 and 18.
				return U7.a((Hg) this.target, (Ej) obj);
			case 27:
				return com.inmobi.media.a0.a((com.inmobi.media.a0) this.target, (X) obj);
			case 28:
				return com.inmobi.media.df.a((com.inmobi.media.uf) this.target, (Short) obj);
			default:
				// Reached by every kind that no case above handles.
				return com.inmobi.media.hc.a((com.inmobi.media.ic) this.target, (X) obj);
		}
	}
}
