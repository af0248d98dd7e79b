/*
 * Shows fourteen question and answer pairs, where tapping a question toggles its answer. onCreate
 * collapses every answer and gives each question a click listener holding the answer, the full
 * pair list, the question and this activity. toggleAnswer shows or hides an answer and puts a plus
 * or minus sign at the start of the question. The sign is drawn at runtime as a bitmap sized from
 * the question's text. The two sign drawables and their padding are cached in fields and built on
 * the first toggle.
 */
package com.evlezo.mobile;

import androidx.appcompat.app.AppCompatActivity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evlezo.compass3d.R;

import java.util.List;
import java.util.WeakHashMap;

import unnamed.FaqToggleListener;
import androidx.core.view.ViewCompat;
import unnamed.ScrollInsetsCallback;
import kotlin.collections.CollectionsKt;
import unnamed.LoadResultPair;
import unnamed.ViewRegistry;
import androidx.activity.EdgeToEdge;

public final class FaqMobileActivity extends AppCompatActivity {
    public static final int STABILITY;
    /**
     * Created lazily from the first question passed to toggleAnswer. Their color and size follow
     * that question's text style, and they are then reused for every question.
     */
    public BitmapDrawable plusDrawable;
    public BitmapDrawable minusDrawable;
    /**
     * Gap in pixels between the sign and the question text, 8 dp scaled by screen density. For
     * example, density 2.75 gives (int) 22.0 = 22 px.
     */
    public int drawablePadding;

    static {
        STABILITY = 0;
    }

    public static final void toggleAnswer(FaqMobileActivity faqActivity, TextView questionTextView, View answerElement, boolean expand) {
        // Both drawables are rebuilt together if either is missing, so they always come from the
        // same text view.
        if (faqActivity.plusDrawable == null || faqActivity.minusDrawable == null) {
            faqActivity.plusDrawable = faqActivity.createSignDrawable(questionTextView, "+");
            faqActivity.minusDrawable = faqActivity.createSignDrawable(questionTextView, "-");
            float density = questionTextView.getResources().getDisplayMetrics().density;
            faqActivity.drawablePadding = (int)(8f * density);
        }
        // GONE rather than INVISIBLE, so a collapsed answer takes no layout space.
        final int visibility = expand ? View.VISIBLE : View.GONE;
        answerElement.setVisibility(visibility);
        // Minus marks an expanded answer and plus a collapsed one. The relative setter puts the
        // drawable at the start edge, which is the right side in right-to-left layouts.
        BitmapDrawable drawable = expand ? faqActivity.minusDrawable : faqActivity.plusDrawable;
        questionTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawable,
            null,
            null,
            null
        );
        questionTextView.setCompoundDrawablePadding(faqActivity.drawablePadding);
    }

    public final BitmapDrawable createSignDrawable(TextView questionTextView, String symbol) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(questionTextView.getCurrentTextColor());
        paint.setTextSize(questionTextView.getTextSize());
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.LEFT);
        // The bitmap is a square whose side is the larger of the symbol's width and the font's
        // ascent-to-descent height. It is truncated to int and clamped to at least 1, so
        // createBitmap always gets a positive size.
        float textWidth = paint.measureText(symbol);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        int size = (int) Math.max(textWidth, textHeight);
        int normalizedSize = size < 1 ? 1 : size;
        Bitmap bitmap = Bitmap.createBitmap(normalizedSize, normalizedSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Centers the glyph. x splits the spare width; y adds -ascent because drawText takes a
        // baseline and ascent is negative. For example, side 40, height 40 and ascent -30 give y =
        // 0 + 30 = 30.
        float x = (normalizedSize - textWidth) / 2f;
        float y = (normalizedSize - textHeight) / 2f - fm.ascent;
        canvas.drawText(symbol, x, y, paint);
        Resources resources = getResources();
        return new BitmapDrawable(resources, bitmap);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_mobile_faq);

        View root = findViewById(R.id.faqRoot);

        ScrollInsetsCallback insetsCallback = new ScrollInsetsCallback(28);
        // Reading the map makes sure the registry class is initialized first.
        WeakHashMap viewMap = ViewRegistry.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsCallback);

        // Each pair holds a question id and its answer id. Every click listener also receives the
        // whole list.
        LoadResultPair[] idPairs = new LoadResultPair[] {
            new LoadResultPair(R.id.faq_question_1, R.id.faq_answer_1),
            new LoadResultPair(R.id.faq_question_2, R.id.faq_answer_2),
            new LoadResultPair(R.id.faq_question_3, R.id.faq_answer_3),
            new LoadResultPair(R.id.faq_question_4, R.id.faq_answer_4),
            new LoadResultPair(R.id.faq_question_5, R.id.faq_answer_5),
            new LoadResultPair(R.id.faq_question_6, R.id.faq_answer_6),
            new LoadResultPair(R.id.faq_question_7, R.id.faq_answer_7),
            new LoadResultPair(R.id.faq_question_8, R.id.faq_answer_8),
            new LoadResultPair(R.id.faq_question_9, R.id.faq_answer_9),
            new LoadResultPair(R.id.faq_question_10, R.id.faq_answer_10),
            new LoadResultPair(R.id.faq_question_11, R.id.faq_answer_11),
            new LoadResultPair(R.id.faq_question_12, R.id.faq_answer_12),
            new LoadResultPair(R.id.faq_question_13, R.id.faq_answer_13),
            new LoadResultPair(R.id.faq_question_14, R.id.faq_answer_14)
        };
        List pairs = CollectionsKt.listOf(idPairs);

        for (LoadResultPair pair : (List<LoadResultPair>) pairs) {
            int qId = ((Number) pair.first).intValue();
            int aId = ((Number) pair.second).intValue();

            TextView question = (TextView)findViewById(qId);
            View answer = findViewById(aId);

            // Starts every answer collapsed. The first call also builds the cached sign drawables
            // from question one.
            toggleAnswer(this, question, answer, false);

            question.setOnClickListener(new FaqToggleListener(answer, pairs, question, this));
        }
    }
}
