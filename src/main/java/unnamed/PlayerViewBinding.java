/*
 * Holds twelve untyped public slots whose contents depend on the constructor. Origin 2 fills all
 * twelve with CopyOnWriteArrayLists used as listener lists. Any other origin fills them with
 * corner treatments, zero pixel sizes and CoroutineDefaults(0), which buildConfig copies into a
 * PlayerViewConfig. updatePositions, dispatchEvent, forwardError and openUrl cast particular slots
 * to lists, so they need an origin-2 instance, and buildConfig needs the default layout. getRoot
 * expects first to hold a ConstraintLayout, which neither constructor stores, so it must be
 * assigned from outside.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayerViewBinding implements ViewBinding {

  public Object first;
  public Object second;
  public Object third;
  public Object fourth;
  public Object fifth;
  public Object sixth;
  public Object seventh;
  public Object eighth;
  public Object ninth;
  public Object tenth;
  public Object eleventh;
  public Object twelfth;

  /**
   * Leaves every slot null; callers fill the public fields themselves.
   */
  public PlayerViewBinding() {}

  public PlayerViewBinding(int playerOrigin) {
    // The list branch and the default branch store different types in the same slots, so each
    // instance supports only the methods that match its layout.
    switch (playerOrigin) {
      case 2:
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners can be added or removed
        // while the methods below loop without a ConcurrentModificationException.
        this.first = new CopyOnWriteArrayList();
        this.second = new CopyOnWriteArrayList();
        this.third = new CopyOnWriteArrayList();
        this.fourth = new CopyOnWriteArrayList();
        this.fifth = new CopyOnWriteArrayList();
        this.sixth = new CopyOnWriteArrayList();
        this.seventh = new CopyOnWriteArrayList();
        this.eighth = new CopyOnWriteArrayList();
        this.ninth = new CopyOnWriteArrayList();
        this.tenth = new CopyOnWriteArrayList();
        this.eleventh = new CopyOnWriteArrayList();
        this.twelfth = new CopyOnWriteArrayList();
        break;
      default:
        this.first = new DefaultCornerTreatment();
        this.second = new DefaultCornerTreatment();
        this.third = new DefaultCornerTreatment();
        this.fourth = new DefaultCornerTreatment();
        this.fifth = new PixelDimension(0.0f);
        this.sixth = new PixelDimension(0.0f);
        this.seventh = new PixelDimension(0.0f);
        this.eighth = new PixelDimension(0.0f);
        this.ninth = new CoroutineDefaults(0);
        this.tenth = new CoroutineDefaults(0);
        this.eleventh = new CoroutineDefaults(0);
        this.twelfth = new CoroutineDefaults(0);
        break;
    }
  }

  public void updatePositions() {
    // Walks the handles registered in the second slot.
    Iterator iterator = ((CopyOnWriteArrayList) this.second).iterator();
    while (true) {
      if (!iterator.hasNext()) {
        return;
      }
      PlayerHandle playerHandle = (PlayerHandle) iterator.next();
      int state = playerHandle.playback.state;
      // Handles whose playback state is 3 or 4 are told they are inactive and get no position
      // update.
      if (3 == state || 4 == state) {
        playerHandle.onInactive();
      } else {
        int currentPositionMs = playerHandle.player.getCurrentPositionMs();
        playerHandle.updatePosition(currentPositionMs);
        PlayerEvents playerEvents = playerHandle.events;
        double d = playerHandle.factor;
        // The event is posted to the handler rather than delivered directly, so listeners see the
        // position later on that handler's thread.
        playerEvents.handler.post(new PlayerEventTask(playerEvents, currentPositionMs, d, 3));
      }
    }
  }

  public void dispatchEvent(int eventType) {
    Iterator it = ((CopyOnWriteArrayList) this.seventh).iterator();
    while (it.hasNext()) {
      MainThreadDispatcher mainThreadDispatcher = (MainThreadDispatcher) it.next();
      // Each dispatcher gets its own task posted to its own handler, so delivery order across
      // dispatchers is not fixed.
      mainThreadDispatcher.handler.post(new DispatchTask(eventType, 6, mainThreadDispatcher));
    }
  }

  public void forwardError(PlayerError error) {
    Iterator it = ((CopyOnWriteArrayList) this.eleventh).iterator();
    while (it.hasNext()) {
      ConfigBundle eventLookup = (ConfigBundle) it.next();
      // Each listener receives a fresh error that keeps the incoming code and detail but takes its
      // other two values from that listener's bundle.
      eventLookup.second.onError(new PlayerError(error.code, eventLookup.third, eventLookup.fourth, (String) error.detail));
    }
  }

  public void openUrl(String url) {
    Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
    while (it.hasNext()) {
      PlayerHandle playerHandle = (PlayerHandle) it.next();
      PlayerEvents playerEvents = playerHandle.events;
      long currentPositionMs = playerHandle.player.getCurrentPositionMs();
      double d = playerHandle.factor;
      playerEvents.getClass();
      HashMap hashMap = new HashMap();
      hashMap.put("to", url);
      // The navigation is reported with the current position and factor before the browser is
      // opened, under the key "to".
      playerEvents.report(15, currentPositionMs, d, null, hashMap);
      Uri parse = Uri.parse(url);
      Intent intent = new Intent("android.intent.action.VIEW", parse);
      // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the context is
      // not an Activity. One activity start happens per registered handle.
      intent.setFlags(268435456);
      playerHandle.context.startActivity(intent);
    }
  }

  public PlayerViewConfig buildConfig() {
    // Casts throw ClassCastException on an instance built with origin 2, whose slots hold lists.
    PlayerViewConfig playerViewConfig = new PlayerViewConfig(0);
    playerViewConfig.first = (CornerTreatment) this.first;
    playerViewConfig.second = (CornerTreatment) this.second;
    playerViewConfig.third = (CornerTreatment) this.third;
    playerViewConfig.fourth = (CornerTreatment) this.fourth;
    playerViewConfig.fifth = (CornerSize) this.fifth;
    playerViewConfig.sixth = (CornerSize) this.sixth;
    playerViewConfig.seventh = (CornerSize) this.seventh;
    playerViewConfig.eighth = (CornerSize) this.eighth;
    playerViewConfig.ninth = (CoroutineDefaults) this.ninth;
    playerViewConfig.tenth = (CoroutineDefaults) this.tenth;
    playerViewConfig.eleventh = (CoroutineDefaults) this.eleventh;
    playerViewConfig.twelfth = (CoroutineDefaults) this.twelfth;
    return playerViewConfig;
  }

  @Override
  public View getRoot() {
    return (ConstraintLayout) this.first;
  }
}
