/*
 * Opens the about, FAQ, privacy policy and intro screens the way the app reaches them, and checks
 * what each one shows. fromSettings clicks an entry on a freshly opened SettingsMobileActivity and
 * passes that activity to start. start takes the intent the caller asked to launch, resolves its
 * class with classOf, builds that activity with the intent and idles. barButton finds an intro bar
 * button by its visible text. The intro test instead starts MainMobileActivity on a first run to
 * obtain the intro's intent.
 */
package com.evlezo.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.evlezo.compass3d.R;
import com.github.appintro.AppIntro;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** About, FAQ, privacy policy and the intro, each opened from where the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** Starts the activity that the settings entry opens. */
    private static Activity fromSettings(String key) {
        SettingsMobileActivity settings = SettingsMobileActivityTest.open();
        settings.settingsFragment.findPreference(key).performClick();
        return start(settings);
    }

    private static Activity start(Activity caller) {
        // Robolectric records started activities instead of launching them; this call removes and
        // returns the oldest recorded intent, or null, in which case the next line throws
        // NullPointerException.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        // The activity is built with the recorded intent, so its extras reach it as on a real
        // launch.
        Activity started = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        SettingsMobileActivityTest.idle();
        return started;
    }

    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            // Wrapping the exception in AssertionError turns a missing class into a test failure
            // and keeps the checked exception off the callers.
            throw new AssertionError(e);
        }
    }

    private static Button barButton(Activity intro, int text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the resource string, ignoring
        // case. The first match is taken, and get(0) throws if nothing matched.
        intro.getWindow().getDecorView().findViewsWithText(found, intro.getString(text), View.FIND_VIEWS_WITH_TEXT);
        return (Button) found.get(0);
    }

    @Test
    public void aboutShowsNameVersionDeveloperAndStartsTheIntro() {
        Activity about = fromSettings("pref_about");
        // The name view holds three lines joined by newlines: the app name, version 1.0 and the
        // developer name.
        assertEquals(app.getString(R.string.app_name) + "\n1.0\n" + app.getString(R.string.developer_name),
                ((TextView) about.findViewById(R.id.appNameTextView)).getText().toString());
        about.findViewById(R.id.appIntroButton).performClick();
        assertEquals(AppIntroMobileActivity.class.getName(),
                shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void faqOpensOneAnswerAtATime() {
        Activity faq = fromSettings("pref_faq");
        View answer1 = faq.findViewById(R.id.faq_answer_1);
        View answer2 = faq.findViewById(R.id.faq_answer_2);
        assertEquals(app.getString(R.string.faq_question_1), ((TextView) faq.findViewById(R.id.faq_question_1)).getText().toString());
        // Answers start hidden until their question is clicked.
        assertEquals(View.GONE, answer1.getVisibility());
        faq.findViewById(R.id.faq_question_1).performClick();
        assertEquals(View.VISIBLE, answer1.getVisibility());
        // Opening question 2 closes answer 1, so at most one answer is visible; clicking question
        // 2 again closes its own answer.
        faq.findViewById(R.id.faq_question_2).performClick();
        assertEquals(View.GONE, answer1.getVisibility());
        assertEquals(View.VISIBLE, answer2.getVisibility());
        faq.findViewById(R.id.faq_question_2).performClick();
        assertEquals(View.GONE, answer2.getVisibility());
    }

    @Test
    public void privacyEntryShowsTheStandardPolicyWithLinks() {
        SettingsMobileActivity settings = SettingsMobileActivityTest.open();
        // The entry is kept off the list; its click is the screen's only way in.
        settings.settingsFragment.getPrivacyPreference().performClick();
        Activity privacy = start(settings);
        assertEquals(PrivacyPolicyMobileActivity.class, privacy.getClass());
        CharSequence optOut = ((TextView) privacy.findViewById(R.id.opt_out_text)).getText();
        // At least one URLSpan must be present, so the links are spans and not plain text; the
        // cast expects the text to be Spanned.
        assertTrue(((Spanned) optOut).getSpans(0, optOut.length(), URLSpan.class).length > 0);
    }

    @Test
    public void introStartsOnFirstRunGoesThroughItsSlidesAndFinishes() {
        // Frames stay paused only while the main screen starts, and they run again before the
        // intro is built.
        ShadowChoreographer.setPaused(true);
        // Storing false makes this a first run, so the main screen asks to start the intro.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_has_first_run", false).commit();
        MainMobileActivity main = Robolectric.buildActivity(MainMobileActivity.class).setup().get();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ShadowChoreographer.setPaused(false);
        AppIntro intro = Robolectric.buildActivity(AppIntroMobileActivity.class, intent).setup().get();
        assertEquals(6, intro.getSlides().size());
        // Five presses of Next move from slide 0 to slide 5, the last of the six, where the Done
        // button is then found.
        for (int i = 1; i < 6; i++) {
            barButton(intro, R.string.app_intro_next_button).performClick();
        }
        assertEquals(5, intro.getCurrentSlideIndex());
        barButton(intro, R.string.app_intro_done_button).performClick();
        assertTrue(intro.isFinishing());

        // A second intro built from the same intent checks that Skip also finishes it.
        AppIntro again = Robolectric.buildActivity(AppIntroMobileActivity.class, intent).setup().get();
        barButton(again, R.string.app_intro_skip_button).performClick();
        assertTrue(again.isFinishing());
    }
}
