/*
 * Sends a view click to one of fourteen branches, chosen by the kind fixed at construction. The
 * target holds whatever object that branch needs, and onClick casts it to the type the branch
 * expects. A kind paired with a target of the wrong type fails with ClassCastException at click
 * time, not when the handler is built.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.View;

import com.inmobi.media.Ao;
import com.inmobi.media.Bo;
import com.inmobi.media.Z3;
import com.evlezo.mobile.AboutMobileActivity;
import com.evlezo.mobile.AppIntroMobileActivity;
import com.vungle.ads.NativeAd;

/**
 * Вспомогательный класс для setOnClickListener для элементов интерфейса
 */
public final class ClickHandler implements View.OnClickListener {

	/**
	 * Тип события
	 */
	public final int kind;
	/**
	 * Объект, к которому будет применяться
	 */
	public final Object target;

	/**
	 * Конструируем
	 *
	 * @param kind   тип события будет использоваться в onClick
	 * @param target объект будет использоваться в onClick
	 */
	public ClickHandler(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Логика обработки нажатия
	 *
	 * @param v Нажатый элемент
	 */
	@Override
	public final void onClick(View v) {
		// Kinds 1, 3, 4, 9, 10 and 11 pass the target and the clicked view to a static helper on
		// the target's class; kind 5 runs the Runnable stored as the Pair's second element.
		switch (this.kind) {
			case 0: {
				Context context = (AboutMobileActivity) this.target;
				context.startActivity(new Intent(context, AppIntroMobileActivity.class));
				break;
			}
			case 1: {
				Ao.a((Bo) this.target, v);
				break;
			}
			case 2: {
				((ClickTarget) this.target).onTargetClicked();
				break;
			}
			case 3: {
				NativeAd.a((NativeAd) this.target, v);
				break;
			}
			case 4: {
				Z3.a((Z3) this.target, v);
				break;
			}
			case 5: {
				((Runnable) ((Pair<?, ?>) this.target).second).run();
				break;
			}
			case 6: {
				((ClickTarget) ((TargetHolder) this.target).entry.target).onTargetClicked();
				break;
			}
			case 7: {
				((ads_mobile_sdk.et0) this.target).a$1(2);
				break;
			}
			case 8: {
				TaskRunner task = ((PendingTask) this.target).task;
				// Any Throwable from run, errors included, is not rethrown; it is reported to the
				// same task as a failed outcome.
				try {
					task.run();
				} catch (Throwable e) {
					task.complete(Outcomes.failure(e));
				}
				break;
			}
			case 9: {
				com.vungle.ads.internal.ui.view.k.a((com.vungle.ads.internal.n1) this.target, v);
				break;
			}
			case 10: {
				com.inmobi.media.l4.a((com.inmobi.media.l4) this.target, v);
				break;
			}
			case 11: {
				com.vungle.ads.internal.ui.view.m.a((com.vungle.ads.internal.ui.view.m) this.target, v);
				break;
			}
			case 12: {
				((ads_mobile_sdk.z03) this.target).g.set(true);
				break;
			}
			// Every kind outside 0 to 12 lands here, so the target must then be of the type cast
			// below.
			default: {
				((ads_mobile_sdk.rr1) this.target).a(true);
				break;
			}
		}
	}
}
