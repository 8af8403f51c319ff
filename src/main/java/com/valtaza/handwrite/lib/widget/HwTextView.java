/*
 * Lays out a text string as handwriting on a paper bitmap and draws it page by page, with random
 * per-character jitter, an optional shadow, overlay effect bitmaps and a draggable edit box.
 * Changes to text, size, padding, spacing, indent, mode or typefaces call loadPage(0), which
 * discards the page list and lays out only the first page as HwPage, HwLine and HwWord objects.
 * showNextPage lays out each later page on demand, starting one character after the previous
 * page's endPos. At draw time every HwWord calls back into mDrawCallback, which picks a typeface
 * and jitter using the shared text paint and Random. Touches toggle edit mode and drag the
 * paddings, and save renders pages into bitmaps one after another through RxUtil callbacks.
 */
package com.valtaza.handwrite.lib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.valtaza.handwrite.lib.model.HwConst;

import handwrite.marker.HwDrawCallback;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StringUtil;

@Keep
public class HwTextView extends View {
    /**
     * Thickness of the bands just inside each edge of the text box that a drag can grab; the
     * center zone is the box shrunk by this much on every side.
     */
    public static final float EDGE_TOUCH_WIDTH = 50.0f;
    /**
     * Number of one-character cells taken off the available width at the start of each paragraph
     * when indenting is on.
     */
    public static final int INDENT_WORD_COUNT = 2;
    /**
     * setShadowLevel maps levels 0..MAX_SHADOW_LEVEL linearly onto shadow alpha
     * 0..MAX_SHADOW_ALPHA.
     */
    public static final int MAX_SHADOW_ALPHA = 120;
    public static final int MAX_SHADOW_LEVEL = 10;
    public static final String TAG;
    public Bitmap mBgBitmap;
    public Paint mBgPaint;
    public float mBottomPadding;
    /**
     * Index into mPages of the page shown; loadPage sets it to -1 when there is no text, so every
     * use checks the range first.
     */
    public int mCurPageIdx;
    public Paint mEditBoxPaint;
    public Paint mEffectPaint;
    /**
     * Rotation in degrees applied to the canvas around the view's top-left corner before the text
     * is drawn; it plays no part in layout.
     */
    public float mGradient;
    public float mLeftPadding;
    public float mLetterSpace;
    public float mLetterSpaceExtra;
    public float mLetterSpaceExtraMax;
    public Bitmap mLightEffectBmp;
    public float mLineSpace;
    public float mLineSpaceExtra;
    public float mLineSpaceExtraMax;
    public HwPaperParams mOriPaperParams;
    public Bitmap mOtherEffectBmp;
    /**
     * Holds only the pages laid out so far: one page after loadPage(0), growing by one each time
     * showNextPage lays out the page after the last.
     */
    public List<HwPage> mPages;
    public int mTextColor;
    public Paint mTextPaint;
    public float mTextSizeExtra;
    public float mTextSizeExtraMax;
    public float mTopPadding;
    /**
     * Sum of all weights in mMultiTypefaceMap, kept by calTotalWeight and used as the bound of the
     * random typeface pick.
     */
    public int mTotalWeight;
    public float mTouchSlop;
    public Bitmap mWrinkleEffectBmp;
    public PageChangeListener pageChangeListener;
    public float mRightPadding;
    public Typeface mSingleTypeface;
    public boolean isBold;
    public boolean isItalic;
    public float mTextSize;
    public boolean isIndent;
    public int mMode;
    public boolean isMultiFontMode;
    /**
     * Maps each typeface to its weight; insertion order fixes which slice of the weight range each
     * typeface covers in handleMultiTypeface, and which entry is taken when only one is left.
     */
    public Map<Typeface, Integer> mMultiTypefaceMap;
    public Random mRandom;
    public boolean isInEdit;
    public boolean isMoving;
    public Paint mShadowPaint;
    public int mShadowLevel;
    /**
     * Position of ACTION_DOWN, used only to test whether the finger passed the touch slop; the
     * mPreDown fields instead hold the last move position so each move applies only its own delta.
     */
    public float mTouchDownX;
    public float mTouchDownY;
    public float mPreDownX;
    public float mPreDownY;
    public boolean isInLeft;
    public boolean isInRight;
    public boolean isInTop;
    public boolean isInBottom;
    public boolean isInCenter;
    /**
     * Set while a save runs so that another save call is ignored until onSaveComplete clears it.
     */
    public boolean isSaving;
    public float mCircleRadius;
    /**
     * Stored trimmed with a newline appended, or empty or null.
     */
    public String mText;

    /**
     * Shared by every HwWord this view lays out. Each word takes a weighted random typeface in
     * multi-font mode and, with the Extra params, a random size and a random shift across and down
     * its cell, so that no two characters look alike. The Extra value out of its Max scales the
     * jitter up to a fifth of the text size, cell width or line height.
     */
    public HwDrawCallback mDrawCallback = new HwDrawCallback() {
        @Override
        public void draw(Canvas canvas, HwWord word) {
            // Picks this word's typeface on the shared paint before measuring; the choice stays on
            // the paint after drawing.
            handleMultiTypeface();
            // Metrics are read before the size jitter, so the baseline follows the base text size
            // while the glyph itself is drawn scaled.
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            // A whole English word is as wide as it measures; any other word fills one square cell.
            float cellWidth = mMode == HwConst.PAPER_MODE_ENGLISH && StringUtil.isEngLetter(word.word.charAt(0))
                    ? mTextPaint.measureText(word.word) : getOneWordWidth() - mLetterSpace;
            // Example: with a 20 px cell, mLetterSpaceExtra 5 and its max 5, dx is uniform in [-4,
            // 4); with an Extra of 0 it is always 0.
            float dx = jitter(cellWidth, mLetterSpaceExtra, mLetterSpaceExtraMax);
            float dy = jitter(getLineHeight(), mLineSpaceExtra, mLineSpaceExtraMax);
            mTextPaint.setTextSize(mTextSize + jitter(mTextSize, mTextSizeExtra, mTextSizeExtraMax));
            // word.y is the top of the cell, and subtracting the negative ascent moves down to the
            // baseline; the paint is centre-aligned, so x is the middle of the cell.
            canvas.drawText(word.word, word.x + cellWidth / 2 + dx, word.y - fontMetrics.ascent + dy, mTextPaint);
            // The base size is restored because layout measures with the same paint, as does the
            // next word drawn.
            mTextPaint.setTextSize(mTextSize);
        }

        private float jitter(float range, float extra, float extraMax) {
            return (mRandom.nextFloat() * 2 - 1) * range / 5 * extra / extraMax;
        }
    };


    public HwTextView(Context context) {
        this(context, null);
    }

    public HwTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public HwTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        mTextColor = Color.parseColor("#000000");
        // Default text size of 15sp in pixels; each Extra maximum of 5 means an Extra of 5 gives
        // the full jitter.
        mTextSize = SizeUtils.sp2px(15.0f);
        mTextSizeExtraMax = 5.0f;
        mLetterSpaceExtraMax = 5.0f;
        mLineSpaceExtraMax = 5.0f;
        isBold = false;
        isItalic = false;
        isIndent = false;
        mMode = HwConst.PAPER_MODE_GENERAL;
        isMultiFontMode = false;
        mMultiTypefaceMap = new LinkedHashMap<>();
        mCurPageIdx = 0;
        mPages = new ArrayList<>();
        isInEdit = false;
        isMoving = false;
        mCircleRadius = 20.0f;
        mRandom = new Random();
        mShadowLevel = 0;
        mTouchDownX = 0.0f;
        mTouchDownY = 0.0f;
        mPreDownX = 0.0f;
        mPreDownY = 0.0f;
        isSaving = false;
        // init runs last because it copies mTextSize and mTextColor, set just above, into the text
        // paint.
        init();
    }

    /**
     * Example: weights 1 and 3 give a total of 4; an empty map gives 0.
     */
    private void calTotalWeight() {
        mTotalWeight = 0;
        if (mMultiTypefaceMap.size() == 0) {
            return;
        }
        for (Typeface typeface : mMultiTypefaceMap.keySet()) {
            mTotalWeight += mMultiTypefaceMap.get(typeface);
        }
    }

    /**
     * Drag zones are worked out again on every down, so flags from an earlier gesture must not
     * carry over, and isMoving must start false for the tap test on ACTION_UP.
     */
    private void clearWhenActionDown() {
        isMoving = false;
        isInLeft = false;
        isInBottom = false;
        isInRight = false;
        isInTop = false;
        isInCenter = false;
    }

    private Paint createPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        return paint;
    }

    private void drawBg(Canvas canvas) {
        if (mBgBitmap == null) {
            return;
        }
        // The whole bitmap is stretched to the view bounds; onMeasure sizes the view to the
        // bitmap's aspect ratio, so the stretch keeps its proportions up to rounding.
        Rect srcRect = new Rect(0, 0, mBgBitmap.getWidth(), mBgBitmap.getHeight());
        Rect dstRect = new Rect(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(mBgBitmap, srcRect, dstRect, mBgPaint);
    }

    /**
     * One corner knob: a white filled circle with a grey outline, the fill drawn first so the
     * outline stays visible.
     */
    private void drawCircleInCorner(Canvas canvas, float centerX, float centerY) {
        float radius = mCircleRadius;
        mEditBoxPaint.setStyle(Paint.Style.FILL);
        mEditBoxPaint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawOval(centerX - radius, centerY - radius, centerX + radius, centerY + radius, mEditBoxPaint);
        mEditBoxPaint.setStyle(Paint.Style.STROKE);
        mEditBoxPaint.setColor(Color.parseColor("#666666"));
        canvas.drawOval(centerX - radius, centerY - radius, centerX + radius, centerY + radius, mEditBoxPaint);
    }

    /**
     * Only in edit mode: the blue outline of the text box, a round knob on each corner and a
     * pill-shaped handle centred on each side, marking the drag bands tested in onTouchEvent.
     */
    private void drawEditBox(Canvas canvas) {
        if (!isInEdit) {
            return;
        }
        RectF textContentRectF = getTextContentRectF();
        mEditBoxPaint.setStyle(Paint.Style.STROKE);
        mEditBoxPaint.setColor(Color.parseColor("#0000FF"));
        canvas.drawRect(textContentRectF, mEditBoxPaint);
        drawCircleInCorner(canvas, mLeftPadding, mTopPadding);
        drawCircleInCorner(canvas, getWidth() - mRightPadding, mTopPadding);
        drawCircleInCorner(canvas, mLeftPadding, getHeight() - mBottomPadding);
        drawCircleInCorner(canvas, getWidth() - mRightPadding, getHeight() - mBottomPadding);
        // The box's width and half height place the side handles at the middle of each edge.
        float width = (getWidth() - mLeftPadding) - mRightPadding;
        float halfHeight = ((getHeight() - mTopPadding) - mBottomPadding) / 2.0f;
        drawRoundRect(canvas, mLeftPadding, mTopPadding + halfHeight, true);
        drawRoundRect(canvas, getWidth() - mRightPadding, mTopPadding + halfHeight, true);
        drawRoundRect(canvas, mLeftPadding + (width / 2.0f), mTopPadding, false);
        drawRoundRect(canvas, mLeftPadding + (width / 2.0f), getHeight() - mBottomPadding, false);
    }

    /**
     * Texture bitmaps are stretched over the whole view; the first two are drawn at alpha 100,
     * then the paint's previous alpha is restored before the light bitmap, which is drawn at that
     * alpha.
     */
    private void drawEffect(Canvas canvas) {
        Rect rect = new Rect(0, 0, getWidth(), getHeight());
        int alpha = mEffectPaint.getAlpha();
        mEffectPaint.setAlpha(100);
        if (mOtherEffectBmp != null) {
            canvas.drawBitmap(mOtherEffectBmp, new Rect(0, 0, mOtherEffectBmp.getWidth(), mOtherEffectBmp.getHeight()), rect, mEffectPaint);
        }
        if (mWrinkleEffectBmp != null) {
            canvas.drawBitmap(mWrinkleEffectBmp, new Rect(0, 0, mWrinkleEffectBmp.getWidth(), mWrinkleEffectBmp.getHeight()), rect, mEffectPaint);
        }
        mEffectPaint.setAlpha(alpha);
        if (mLightEffectBmp != null) {
            canvas.drawBitmap(mLightEffectBmp, new Rect(0, 0, mLightEffectBmp.getWidth(), mLightEffectBmp.getHeight()), rect, mEffectPaint);
        }
    }

    /**
     * Draws a handle 100 px long along the edge and 2 × (mCircleRadius / 2 + 3) across; with the
     * default radius 20 that is 26 px, and a corner radius of half that width gives round ends.
     * vertical true gives a tall handle for the left and right edges.
     */
    private void drawRoundRect(Canvas canvas, float centerX, float centerY, boolean vertical) {
        float halfSize = (mCircleRadius / 2.0f) + 3.0f;
        float top = centerY - 50.0f;
        float bottom = centerY + 50.0f;
        float left = centerX - 50.0f;
        float right = centerX + 50.0f;
        if (vertical) {
            left = centerX - halfSize;
            right = centerX + halfSize;
        } else {
            top = centerY - halfSize;
            bottom = centerY + halfSize;
        }
        mEditBoxPaint.setStyle(Paint.Style.FILL);
        mEditBoxPaint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawRoundRect(left, top, right, bottom, halfSize, halfSize, mEditBoxPaint);
        mEditBoxPaint.setStyle(Paint.Style.STROKE);
        mEditBoxPaint.setColor(Color.parseColor("#666666"));
        canvas.drawRoundRect(left, top, right, bottom, halfSize, halfSize, mEditBoxPaint);
    }

    private void drawShadow(Canvas canvas) {
        // Covers the view with black at the alpha set by setShadowLevel; at level 0 the alpha is 0
        // and nothing shows.
        canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), mShadowPaint);
    }

    private void drawText(Canvas canvas) {
        // The rotation is saved and restored so the edit box, drawn next, stays axis-aligned; the
        // range check covers an index of -1 and an empty page list.
        canvas.save();
        canvas.rotate(mGradient);
        if (mPages != null && mCurPageIdx >= 0 && mCurPageIdx < mPages.size()) {
            mPages.get(mCurPageIdx).draw(canvas);
        }
        canvas.restore();
    }

    private float getLineHeight() {
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // Ascent is negative, so this is the full height of a glyph row for the paint's current
        // size and typeface.
        return fontMetrics.descent - fontMetrics.ascent;
    }

    /**
     * Width of one square cell: half the measured width of a two-character CJK sample plus the
     * letter space. Both layout modes step by it, and the draw callback subtracts mLetterSpace to
     * get the bare glyph width.
     */
    final float getOneWordWidth() {
        return (mTextPaint.measureText("测试") / 2) + mLetterSpace;
    }

    private RectF getTextContentRectF() {
        // Also the hit area for all touches.
        RectF rectF = new RectF();
        rectF.left = mLeftPadding;
        rectF.top = mTopPadding;
        rectF.right = getWidth() - mRightPadding;
        rectF.bottom = getHeight() - mBottomPadding;
        return rectF;
    }

    /**
     * Picks a typeface with probability proportional to its weight. Example: weights A=1 and B=3
     * give a total of 4 and randomWeight 0..3; 0 falls under A's running sum 1, while 1..3 pass A
     * and fall under B's sum 4, so B is picked 3 times in 4. With fewer than two typefaces the
     * paint keeps what addMultiTypeface or delMultiTypeface set. The weights must sum to more than
     * zero, since Random.nextInt rejects a bound that is not positive.
     */
    final void handleMultiTypeface() {
        if (!isMultiFontMode) {
            return;
        }
        if (mMultiTypefaceMap.size() < 2) {
            return;
        }
        Typeface typeface = null;
        int randomWeight = mRandom.nextInt(mTotalWeight);
        int weightSum = 0;
        Iterator<Typeface> iterator = mMultiTypefaceMap.keySet().iterator();
        while (iterator.hasNext()) {
            typeface = iterator.next();
            weightSum += mMultiTypefaceMap.get(typeface);
            if (randomWeight < weightSum) {
                break;
            }
        }
        if (typeface != null) {
            mTextPaint.setTypeface(typeface);
        }
    }

    private void init() {
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mBgPaint = createPaint();
        mShadowPaint = createPaint();
        mShadowPaint.setColor(Color.parseColor("#000000"));
        mShadowPaint.setAlpha(0);
        mEffectPaint = createPaint();
        mTextPaint = createPaint();
        // Text is centre-aligned, which is why the draw callback adds half the cell width to the
        // cell's left x.
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mTextColor);
        mEditBoxPaint = createPaint();
    }

    /**
     * Walks the pages in turn: the first call redraws page 0, which save has already selected, and
     * each later call advances with showNextPage, which may lay out that page first. The current
     * page is drawn into a fresh view-sized bitmap and passed to onPageRendered, then the accept
     * callback recurses. When no page follows, onSaveComplete ends the run.
     */
    private void internalSaveAll(final SaveListener saveListener, boolean isFirstPage) {
        if (isFirstPage || hasNextPage()) {
            if (isFirstPage) {
                invalidate();
            } else {
                showNextPage();
            }
            RxUtil.create(new RxUtil.Callback() {
                @Override
                public void accept(Object obj) {
                    internalSaveAll(saveListener, false);
                }

                @Override
                public void doBackground(ObservableEmitter emitter) {
                    Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                    // Drawing through the view's own draw gives the bitmap what onDraw shows,
                    // without the edit box because save turned edit mode off.
                    draw(new Canvas(bitmap));
                    if (saveListener != null) {
                        saveListener.onPageRendered(bitmap, mCurPageIdx);
                    }
                    emitter.onNext(true);
                }
            });
            return;
        }
        onSaveComplete(saveListener);
    }

    /**
     * Same rendering as one step of internalSaveAll, but for the page now shown only, followed by
     * completion.
     */
    private void internalSaveCurPage(final SaveListener saveListener) {
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void accept(Object obj) {
                onSaveComplete(saveListener);
            }

            @Override
            public void doBackground(ObservableEmitter emitter) {
                Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                draw(new Canvas(bitmap));
                if (saveListener != null) {
                    saveListener.onPageRendered(bitmap, mCurPageIdx);
                }
                emitter.onNext(true);
            }
        });
    }

    /**
     * Bottom band: the full width of the text box, EDGE_TOUCH_WIDTH tall, ending at the box's
     * bottom edge. The other bands are built the same way on their edges, so a corner lies in two
     * bands and a drag there moves two paddings.
     */
    private boolean isTouchInBottom(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        RectF rectF = new RectF();
        rectF.left = mLeftPadding;
        rectF.right = getWidth() - mRightPadding;
        rectF.bottom = getHeight() - mBottomPadding;
        rectF.top = rectF.bottom - EDGE_TOUCH_WIDTH;
        return rectF.contains(x, y);
    }

    /**
     * Example: a text box from 0 to 500 wide gives a center zone from 50 to 450. If the box is 100
     * px or less across, the rectangle is empty and RectF.contains returns false, so no center
     * drag can start.
     */
    private boolean isTouchInCenter(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        RectF rectF = new RectF();
        rectF.left = mLeftPadding + EDGE_TOUCH_WIDTH;
        rectF.right = (getWidth() - mRightPadding) - EDGE_TOUCH_WIDTH;
        rectF.top = mTopPadding + EDGE_TOUCH_WIDTH;
        rectF.bottom = (getHeight() - mBottomPadding) - EDGE_TOUCH_WIDTH;
        return rectF.contains(x, y);
    }

    private boolean isTouchInLeft(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        RectF rectF = new RectF();
        rectF.left = mLeftPadding;
        rectF.right = rectF.left + EDGE_TOUCH_WIDTH;
        rectF.top = mTopPadding;
        rectF.bottom = getHeight() - mBottomPadding;
        return rectF.contains(x, y);
    }

    private boolean isTouchInRight(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        RectF rectF = new RectF();
        rectF.right = getWidth() - mRightPadding;
        // The right band is measured back from the box's right edge.
        rectF.left = rectF.right - EDGE_TOUCH_WIDTH;
        rectF.top = mTopPadding;
        rectF.bottom = getHeight() - mBottomPadding;
        return rectF.contains(x, y);
    }

    private boolean isTouchInTextContent(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        return getTextContentRectF().contains(x, y);
    }

    private boolean isTouchInTop(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        RectF rectF = new RectF();
        rectF.left = mLeftPadding;
        rectF.right = getWidth() - mRightPadding;
        rectF.top = mTopPadding;
        rectF.bottom = rectF.top + EDGE_TOUCH_WIDTH;
        return rectF.contains(x, y);
    }

    /**
     * With no text nothing is shown: index -1, an empty page list, and listeners are told there
     * are no pages. Otherwise layout follows the mode; startPos 0 rebuilds from scratch, while any
     * other value appends one page beginning there.
     */
    private void loadPage(int startPos) {
        if (TextUtils.isEmpty(mText)) {
            mCurPageIdx = -1;
            mPages.clear();
            invalidate();
            notifyPageChanged();
        } else if (mMode == HwConst.PAPER_MODE_ENGLISH) {
            loadPageInEngMode(startPos);
        } else {
            loadPageInGeneralMode(startPos);
        }
    }

    /**
     * Lays out one page from startPos, treating a run that begins with an English letter as one
     * word drawn at its measured width, while every other character, spaces included, takes one
     * fixed cell. A word ends at a space, a newline or a Chinese character; digits and punctuation
     * after a letter join it. Nothing happens while the view has no size.
     */
    private void loadPageInEngMode(int startPos) {
        int width = getWidth();
        int height = getHeight();
        if (width > 0 && height > 0) {
            float contentWidth = (width - mLeftPadding) - mRightPadding;
            float contentHeight = (height - mTopPadding) - mBottomPadding;
            float oneWordWidth = getOneWordWidth();
            float lineHeight = getLineHeight();
            String str = mText;
            HwPage hwPage = new HwPage();
            // Starting at 0 rebuilds the list; any later start appends to it, which is how
            // showNextPage grows it.
            if (startPos == 0) {
                mCurPageIdx = 0;
                mPages.clear();
            }
            // The page is added before it is filled; if it ends up with no words it is taken out
            // again below.
            mPages.add(hwPage);
            HwLine hwLine = new HwLine();
            hwPage.addLine(hwLine);
            hwPage.startPos = startPos;
            StringBuilder sb = new StringBuilder();
            int pos = startPos;
            float remainWidth = contentWidth;
            float remainHeight = contentHeight;
            boolean wordEnded = false;
            int wordStart = 0;
            // Each pass ends with pos on the last character consumed, so after a break endPos is
            // the last character on the page and the next page starts one after it.
            while (pos < str.length()) {
                String substring = str.substring(pos, pos + 1);
                boolean isLineStart = pos == 0 || str.substring(pos - 1, pos).equals("\n");
                boolean needNewLine;
                // A newline with no pending word only ends the line in the else branch; a newline
                // that ends a pending word is first handled here and read again on the next pass.
                if (!substring.equals("\n") || sb.length() != 0) {
                    if (sb.length() > 0) {
                        if (!substring.equals(" ") && !substring.equals("\n") && !RegexUtils.isMatch("^[\\u4e00-\\u9fa5]+$", substring)) {
                            sb.append(substring);
                        } else {
                            // The pending English word ends here; this character is read again afterwards
                            pos--;
                            wordEnded = true;
                        }
                    } else if (StringUtil.isEngLetter(substring.charAt(0))) {
                        sb.append(substring);
                        wordStart = pos;
                        wordEnded = false;
                    }
                    // The indent is taken on the first line of each paragraph, meaning the
                    // character at position 0 or right after a newline.
                    if (isIndent && isLineStart) {
                        remainWidth -= oneWordWidth * INDENT_WORD_COUNT;
                    }
                    // While a word is still growing nothing is placed; it is placed once, on the
                    // pass that ends it.
                    if (sb.length() > 0 && !wordEnded) {
                        pos++;
                        continue;
                    }
                    HwWord hwWord = new HwWord();
                    hwWord.drawCallback = mDrawCallback;
                    // x and y come from the width and height used so far, offset by the paddings.
                    hwWord.x = (contentWidth - remainWidth) + mLeftPadding;
                    hwWord.y = (contentHeight - remainHeight) + mTopPadding;
                    if (sb.length() > 0) {
                        hwWord.word = sb.toString();
                        sb = new StringBuilder();
                        // Example: with 50 px left on the line and a word measuring 70 plus letter
                        // space 2, remainWidth drops to -22, so the word wraps to the start of a
                        // new line and, in a 300 px box, leaves 228.
                        remainWidth -= mTextPaint.measureText(hwWord.word) + mLetterSpace;
                        if (remainWidth < 0.0f) {
                            remainHeight -= mLineSpace + lineHeight;
                            // A wrap also uses up height; if the new line would not fit, pos goes
                            // back to just before the word so the whole word starts the next page.
                            if (remainHeight < lineHeight) {
                                pos = wordStart - 1;
                                break;
                            }
                            // The line left behind keeps the words already on it; this word opens
                            // the new line at the left padding.
                            hwLine = new HwLine();
                            hwPage.addLine(hwLine);
                            hwWord.x = mLeftPadding;
                            hwWord.y = (contentHeight - remainHeight) + mTopPadding;
                            hwLine.addWord(hwWord);
                            remainWidth = contentWidth - (mTextPaint.measureText(hwWord.word) + mLetterSpace);
                        } else {
                            hwLine.addWord(hwWord);
                        }
                    } else {
                        // Spaces, Chinese characters and other non-letters each take one square
                        // cell.
                        hwWord.word = substring;
                        hwLine.addWord(hwWord);
                        remainWidth -= oneWordWidth;
                    }
                    // A line ends once less than one cell is left, even when a narrow word might
                    // still fit.
                    needNewLine = remainWidth < oneWordWidth;
                } else {
                    needNewLine = true;
                }
                if (needNewLine) {
                    remainHeight -= mLineSpace + lineHeight;
                    if (remainHeight < lineHeight) {
                        break;
                    }
                    hwLine = new HwLine();
                    hwPage.addLine(hwLine);
                    remainWidth = contentWidth;
                }
                pos++;
            }
            // If the loop ran to the end, pos equals the text length, so it is clamped to the last
            // index; hasNextPage compares endPos with that index.
            hwPage.endPos = pos;
            if (hwPage.endPos >= str.length()) {
                hwPage.endPos = str.length() - 1;
            }
            // A trailing line with no words, such as one opened by the final newline, is removed,
            // and a page left with nothing is dropped from the list, so showNextPage sees that no
            // page was added.
            HwLine lastLine = hwPage.getLastLine();
            if (lastLine != null && !lastLine.hasWord()) {
                hwPage.delLine(lastLine);
                if (hwPage.isEmpty()) {
                    mPages.remove(hwPage);
                }
            }
            // Only a full rebuild notifies here; showNextPage notifies itself after moving the
            // index.
            if (startPos == 0) {
                notifyPageChanged();
            }
            invalidate();
        }
    }

    /**
     * Every character except a newline takes one fixed cell of getOneWordWidth whatever its glyph
     * width, and a newline ends the line. Example: a 300 px box with 20 px cells holds 15
     * characters per line: after the 14th, 20 px remain, which is not less than a cell; after the
     * 15th, 0 remain and the line wraps. With the indent, a paragraph's first line holds 13.
     */
    private void loadPageInGeneralMode(int startPos) {
        int width = getWidth();
        int height = getHeight();
        if (width > 0 && height > 0) {
            float contentWidth = (width - mLeftPadding) - mRightPadding;
            float contentHeight = (height - mTopPadding) - mBottomPadding;
            float oneWordWidth = getOneWordWidth();
            float lineHeight = getLineHeight();
            String str = mText;
            HwPage hwPage = new HwPage();
            if (startPos == 0) {
                mCurPageIdx = 0;
                mPages.clear();
            }
            mPages.add(hwPage);
            HwLine hwLine = new HwLine();
            hwPage.addLine(hwLine);
            hwPage.startPos = startPos;
            float remainWidth = contentWidth;
            float remainHeight = contentHeight;
            int pos = startPos;
            while (pos < str.length()) {
                int next = pos + 1;
                String substring = str.substring(pos, next);
                boolean isLineStart = pos == 0 || str.substring(pos - 1, pos).equals("\n");
                boolean needNewLine;
                if (!substring.equals("\n")) {
                    HwWord hwWord = new HwWord();
                    hwWord.drawCallback = mDrawCallback;
                    hwWord.word = substring;
                    if (isIndent && isLineStart) {
                        remainWidth -= oneWordWidth * INDENT_WORD_COUNT;
                    }
                    hwWord.x = (contentWidth - remainWidth) + mLeftPadding;
                    hwWord.y = (contentHeight - remainHeight) + mTopPadding;
                    hwLine.addWord(hwWord);
                    remainWidth -= oneWordWidth;
                    needNewLine = remainWidth < oneWordWidth;
                } else {
                    needNewLine = true;
                }
                // Each new line costs lineSpace + lineHeight and is opened only if at least
                // lineHeight remains. Example: content height 400, line height 20, line space 10:
                // the 13th line starts at 360, and after it only 10 remain, less than 20, so the
                // page holds 13 lines.
                if (needNewLine) {
                    remainHeight -= mLineSpace + lineHeight;
                    if (remainHeight < lineHeight) {
                        break;
                    }
                    hwLine = new HwLine();
                    hwPage.addLine(hwLine);
                    remainWidth = contentWidth;
                }
                pos = next;
            }
            // End-of-page handling matches English mode: endPos is the last character placed,
            // clamped to the last index, and an empty trailing line or page is removed.
            hwPage.endPos = pos;
            if (hwPage.endPos >= str.length()) {
                hwPage.endPos = str.length() - 1;
            }
            HwLine lastLine = hwPage.getLastLine();
            if (lastLine != null && !lastLine.hasWord()) {
                hwPage.delLine(lastLine);
                if (hwPage.isEmpty()) {
                    mPages.remove(hwPage);
                }
            }
            if (startPos == 0) {
                notifyPageChanged();
            }
            invalidate();
        }
    }

    /**
     * Reports the index and whether each direction has a page; forward counts a page not yet laid
     * out when text remains after the last one.
     */
    private void notifyPageChanged() {
        if (pageChangeListener != null) {
            pageChangeListener.onPageChanged(mCurPageIdx, hasPrePage(), hasNextPage());
        }
    }

    /**
     * The listener's onComplete is posted to the view's message queue, so it runs on the UI thread
     * after the current callback returns.
     */
    private void onSaveComplete(final SaveListener saveListener) {
        isSaving = false;
        post(new Runnable() {
            @Override
            public void run() {
                if (saveListener != null) {
                    saveListener.onComplete();
                }
            }
        });
    }

    /**
     * Adding a typeface already present replaces its weight. The first typeface becomes the
     * paint's typeface at once, since handleMultiTypeface only picks among two or more. Multi-font
     * mode is switched on even for a null typeface, and the layout is rebuilt because widths are
     * measured with the paint's typeface.
     */
    public void addMultiTypeface(Typeface typeface, int weight) {
        if (typeface != null) {
            mMultiTypefaceMap.put(typeface, weight);
            if (mMultiTypefaceMap.size() == 1) {
                mTextPaint.setTypeface(typeface);
            }
            calTotalWeight();
        }
        isMultiFontMode = true;
        loadPage(0);
    }

    /**
     * In multi-font mode, with one typeface left it becomes the fixed typeface; with none left the
     * paint goes back to the default typeface. In single-font mode the paint keeps its typeface.
     */
    public void delMultiTypeface(Typeface typeface) {
        mMultiTypefaceMap.remove(typeface);
        if (isMultiFontMode && mMultiTypefaceMap.size() == 1) {
            Iterator<Typeface> iterator = mMultiTypefaceMap.keySet().iterator();
            mTextPaint.setTypeface(iterator.next());
        } else if (isMultiFontMode && mMultiTypefaceMap.size() == 0) {
            mTextPaint.setTypeface(null);
        }
        // The total is recomputed in either mode so a later switch back to multi-font mode picks
        // with the right bound.
        calTotalWeight();
        loadPage(0);
    }

    public float getBottomPadding() {
        return mBottomPadding;
    }

    public int getCurPageIdx() {
        return mCurPageIdx;
    }

    public float getGradient() {
        return mGradient;
    }

    public float getLeftPadding() {
        return mLeftPadding;
    }

    public float getLetterSpace() {
        return mLetterSpace;
    }

    public float getLetterSpaceExtra() {
        return mLetterSpaceExtra;
    }

    public float getLetterSpaceExtraMax() {
        return mLetterSpaceExtraMax;
    }

    public float getLineSpace() {
        return mLineSpace;
    }

    public float getLineSpaceExtra() {
        return mLineSpaceExtra;
    }

    public float getLineSpaceExtraMax() {
        return mLineSpaceExtraMax;
    }

    public float getRightPadding() {
        return mRightPadding;
    }

    public int getShadowLevel() {
        return mShadowLevel;
    }

    public String getText() {
        return mText;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public float getTextSizeExtra() {
        return mTextSizeExtra;
    }

    public float getTextSizeExtraMax() {
        return mTextSizeExtraMax;
    }

    public float getTopPadding() {
        return mTopPadding;
    }

    /**
     * Snapshot of the layout and style values that setViewParams reads back; color, shadow,
     * typefaces, effect bitmaps and the Extra maxima are not part of it.
     */
    public HwPaperParams getViewParams() {
        HwPaperParams hwPaperParams = new HwPaperParams();
        hwPaperParams.isBold = isBold;
        hwPaperParams.isItalic = isItalic;
        hwPaperParams.topPadding = mTopPadding;
        hwPaperParams.bottomPadding = mBottomPadding;
        hwPaperParams.leftPadding = mLeftPadding;
        hwPaperParams.rightPadding = mRightPadding;
        hwPaperParams.textSize = mTextSize;
        hwPaperParams.textSizeExtra = mTextSizeExtra;
        hwPaperParams.letterSpace = mLetterSpace;
        hwPaperParams.letterSpaceExtra = mLetterSpaceExtra;
        hwPaperParams.lineSpace = mLineSpace;
        hwPaperParams.lineSpaceExtra = mLineSpaceExtra;
        hwPaperParams.gradient = mGradient;
        hwPaperParams.isIndent = isIndent;
        hwPaperParams.mode = mMode;
        return hwPaperParams;
    }

    /**
     * Example: text of 101 characters including the added newline has last index 100; if the last
     * laid-out page ends at 95, a next page exists although it is not yet in mPages. mText is
     * non-null here, as pages exist only after non-empty text was laid out.
     */
    public boolean hasNextPage() {
        if (mPages.size() <= 0) {
            return false;
        }
        if (mCurPageIdx < mPages.size() - 1) {
            return true;
        }
        return mCurPageIdx == mPages.size() - 1 && mPages.get(mCurPageIdx).endPos < mText.length() - 1;
    }

    public boolean hasPrePage() {
        return mPages.size() > 0 && mCurPageIdx > 0;
    }

    public boolean isBold() {
        return isBold;
    }

    public boolean isInEdit() {
        return isInEdit;
    }

    public boolean isIndent() {
        return isIndent;
    }

    public boolean isItalic() {
        return isItalic;
    }

    public boolean isMultiFontMode() {
        return isMultiFontMode;
    }

    /**
     * Layer order: background, shadow, effects, the rotated text, and the edit box on top; the
     * shadow and effects lie under the text.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBg(canvas);
        drawShadow(canvas);
        drawEffect(canvas);
        drawText(canvas);
        drawEditBox(canvas);
    }

    /**
     * With a background bitmap the view takes its aspect ratio: the width is fitted first and
     * narrowed if the height would exceed what is offered. Example: a 1000×1500 bitmap (ratio
     * 0.667) with 600×800 offered gives a fit height of 900 > 800, so the view becomes 533×800;
     * with 1000 height offered it becomes 600×900. The measure spec modes are not consulted.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mBgBitmap == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = mBgBitmap.getWidth();
        float ratio = (width * 1.0f) / mBgBitmap.getHeight();
        if (widthSize <= 0) {
            widthSize = width;
        }
        int fitHeight = (int) ((widthSize * 1.0f) / ratio);
        if (heightSize > 0 && fitHeight > heightSize) {
            widthSize = (int) (heightSize * ratio);
        } else {
            heightSize = fitHeight;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * Layout depends on the view's size and loadPage does nothing while it is zero, so the first
     * real layout happens here.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        loadPage(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            // A touch inside the text box is consumed and records which edge bands
            // and which center area it hit; a touch outside closes edit mode and is not consumed.
            case MotionEvent.ACTION_DOWN:
                clearWhenActionDown();
                if (isTouchInTextContent(motionEvent)) {
                    mPreDownX = motionEvent.getX();
                    mTouchDownX = mPreDownX;
                    mPreDownY = motionEvent.getY();
                    mTouchDownY = mPreDownY;
                    isInLeft = isTouchInLeft(motionEvent);
                    isInRight = isTouchInRight(motionEvent);
                    isInTop = isTouchInTop(motionEvent);
                    isInBottom = isTouchInBottom(motionEvent);
                    isInCenter = isTouchInCenter(motionEvent);
                    return true;
                }
                if (isInEdit) {
                    isInEdit = false;
                    invalidate();
                }
                return false;
            // A tap that did not move enters edit mode; a tap while already editing
            // keeps edit mode on.
            case MotionEvent.ACTION_UP:
                if (!isMoving && isTouchInTextContent(motionEvent) && !isInEdit) {
                    isInEdit = true;
                    invalidate();
                    break;
                }
                break;
            // Moving past the touch slop marks a drag so ACTION_UP will not toggle
            // edit mode.
            case MotionEvent.ACTION_MOVE:
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                if (Math.abs(x - mTouchDownX) >= mTouchSlop || Math.abs(y - mTouchDownY) >= mTouchSlop) {
                    isMoving = true;
                }
                // Only edit mode drags the box; each move applies the delta since the previous
                // move, and the bands chosen on ACTION_DOWN keep moving even after the finger
                // leaves them.
                if (isInEdit) {
                    float dx = x - mPreDownX;
                    float dy = y - mPreDownY;
                    mPreDownX = x;
                    mPreDownY = y;
                    // Paddings are distances from the view edges, so moving the right or bottom
                    // edge by +dx shrinks that padding. Example: a 10 px drag to the right on the
                    // left band adds 10 to mLeftPadding, and on the right band takes 10 from
                    // mRightPadding; a center drag changes all four, shifting the box without
                    // resizing it.
                    if (isInLeft) {
                        mLeftPadding += dx;
                    }
                    if (isInRight) {
                        mRightPadding -= dx;
                    }
                    if (isInTop) {
                        mTopPadding += dy;
                    }
                    if (isInBottom) {
                        mBottomPadding -= dy;
                    }
                    if (isInCenter) {
                        mLeftPadding += dx;
                        mRightPadding -= dx;
                        mTopPadding += dy;
                        mBottomPadding -= dy;
                    }
                    // Every move event rebuilds the layout from page 0.
                    loadPage(0);
                    break;
                }
                break;
        }
        // Returning true for UP and MOVE keeps the gesture; a DOWN outside the box returned false
        // above, so the rest of that gesture does not reach this view.
        return true;
    }

    /**
     * Goes back to the params last given to setOriPaperParams; does nothing before that.
     */
    public void resetParams() {
        if (mOriPaperParams == null) {
            return;
        }
        setViewParams(mOriPaperParams);
    }

    /**
     * A call during a running save is ignored. Edit mode is turned off first so the handles are
     * not rendered; saving all pages restarts from page 0, while saving one renders the page now
     * shown.
     */
    public void save(boolean saveAll, SaveListener saveListener) {
        if (isSaving) {
            return;
        }
        isInEdit = false;
        isSaving = true;
        if (saveAll) {
            mCurPageIdx = 0;
            internalSaveAll(saveListener, true);
            return;
        }
        invalidate();
        internalSaveCurPage(saveListener);
    }

    public void setBgBitmap(Bitmap bitmap) {
        boolean sizeChanged;
        // A layout pass is requested only when the size changes, because onMeasure depends only on
        // the bitmap's size; the new background is drawn either way.
        if (mBgBitmap == bitmap) {
            return;
        }
        // A change to or from null always counts as a size change.
        if (mBgBitmap == null || bitmap == null) {
            sizeChanged = true;
        } else {
            sizeChanged = mBgBitmap.getWidth() != bitmap.getWidth() || mBgBitmap.getHeight() != bitmap.getHeight();
        }
        mBgBitmap = bitmap;
        if (sizeChanged) {
            requestLayout();
        }
        invalidate();
    }

    /**
     * Bold is drawn as fake bold on the same glyphs and only redraws; the layout is kept.
     */
    public void setBold(boolean bold) {
        isBold = bold;
        mTextPaint.setFakeBoldText(bold);
        invalidate();
    }

    public void setBottomPadding(float bottomPadding) {
        if (mBottomPadding != bottomPadding) {
            mBottomPadding = bottomPadding;
            loadPage(0);
        }
    }

    /**
     * Only redraws, since the rotation is applied at draw time in drawText.
     */
    public void setGradient(float gradient) {
        if (mGradient != gradient) {
            mGradient = gradient;
            invalidate();
        }
    }

    public void setIndent(boolean indent) {
        if (isIndent != indent) {
            isIndent = indent;
            loadPage(0);
        }
    }

    /**
     * A negative skew slants the glyphs to the right, as italic does; like bold it only redraws.
     */
    public void setItalic(boolean italic) {
        isItalic = italic;
        if (italic) {
            mTextPaint.setTextSkewX(-0.25f);
        } else {
            mTextPaint.setTextSkewX(0.0f);
        }
        invalidate();
    }

    public void setLeftPadding(float leftPadding) {
        if (mLeftPadding != leftPadding) {
            mLeftPadding = leftPadding;
            loadPage(0);
        }
    }

    public void setLetterSpace(float letterSpace) {
        if (mLetterSpace != letterSpace) {
            mLetterSpace = letterSpace;
            loadPage(0);
        }
    }

    /**
     * Extra values only feed the per-draw jitter, so they redraw without a new layout; because the
     * offsets are random, each redraw moves the characters anew.
     */
    public void setLetterSpaceExtra(float letterSpaceExtra) {
        if (mLetterSpaceExtra != letterSpaceExtra) {
            mLetterSpaceExtra = letterSpaceExtra;
            invalidate();
        }
    }

    public void setLightEffectBmp(Bitmap bitmap) {
        mLightEffectBmp = bitmap;
        invalidate();
    }

    public void setLineSpace(float lineSpace) {
        if (mLineSpace != lineSpace) {
            mLineSpace = lineSpace;
            loadPage(0);
        }
    }

    public void setLineSpaceExtra(float lineSpaceExtra) {
        if (mLineSpaceExtra != lineSpaceExtra) {
            mLineSpaceExtra = lineSpaceExtra;
            invalidate();
        }
    }

    /**
     * Keeps these params as the ones resetParams returns to, then applies them.
     */
    public void setOriPaperParams(HwPaperParams hwPaperParams) {
        mOriPaperParams = hwPaperParams;
        setViewParams(hwPaperParams);
    }

    public void setOtherEffectBmp(Bitmap bitmap) {
        mOtherEffectBmp = bitmap;
        invalidate();
    }

    public void setPageChangeListener(PageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setRightPadding(float rightPadding) {
        if (mRightPadding != rightPadding) {
            mRightPadding = rightPadding;
            loadPage(0);
        }
    }

    /**
     * Example: level 5 gives alpha 5 / 10 × 120 = 60; levels outside 0..10 are clamped first, and
     * an unchanged level does nothing.
     */
    public void setShadowLevel(int level) {
        if (level < 0) {
            level = 0;
        } else if (level > MAX_SHADOW_LEVEL) {
            level = MAX_SHADOW_LEVEL;
        }
        if (mShadowLevel == level) {
            return;
        }
        mShadowLevel = level;
        mShadowPaint.setAlpha((int) ((((float) level) / MAX_SHADOW_LEVEL) * MAX_SHADOW_ALPHA));
        invalidate();
    }

    /**
     * A null typeface falls back to the last single typeface set, or the default when none was.
     * Leaving multi-font mode keeps the weighted map, so a later addMultiTypeface picks among the
     * old entries as well.
     */
    public void setSingleTypeface(Typeface typeface) {
        if (typeface != null) {
            mTextPaint.setTypeface(typeface);
            mSingleTypeface = typeface;
        } else {
            mTextPaint.setTypeface(mSingleTypeface);
        }
        isMultiFontMode = false;
        loadPage(0);
    }

    /**
     * Nothing happens when old and new text are both empty or null. The text is trimmed and a
     * newline appended; in English mode that newline is what ends and places the final word, since
     * a word is placed only when a separator follows it.
     */
    public void setText(String text) {
        if (!TextUtils.isEmpty(mText) || !TextUtils.isEmpty(text)) {
            String oldText = mText;
            if (oldText == null || !oldText.equals(text)) {
                mText = text;
                if (text != null) {
                    mText = text.trim();
                }
                if (!TextUtils.isEmpty(mText)) {
                    mText += "\n";
                }
                loadPage(0);
            }
        }
    }

    public void setTextColor(int textColor) {
        if (mTextColor != textColor) {
            mTextColor = textColor;
            mTextPaint.setColor(textColor);
            invalidate();
        }
    }

    /**
     * Text size changes both the cell width and the line height, so the layout is rebuilt.
     */
    public void setTextSize(float textSize) {
        if (mTextSize != textSize) {
            mTextSize = textSize;
            mTextPaint.setTextSize(textSize);
            loadPage(0);
        }
    }

    public void setTextSizeExtra(float textSizeExtra) {
        if (mTextSizeExtra != textSizeExtra) {
            mTextSizeExtra = textSizeExtra;
            invalidate();
        }
    }

    public void setTopPadding(float topPadding) {
        if (mTopPadding != topPadding) {
            mTopPadding = topPadding;
            loadPage(0);
        }
    }

    /**
     * Fields are assigned directly, skipping each setter's checks and relayouts; setBold and
     * setItalic also update the paint, and one loadPage(0) then rebuilds with all the new values.
     */
    public void setViewParams(HwPaperParams hwPaperParams) {
        mTopPadding = hwPaperParams.topPadding;
        mBottomPadding = hwPaperParams.bottomPadding;
        mLeftPadding = hwPaperParams.leftPadding;
        mRightPadding = hwPaperParams.rightPadding;
        mTextSize = hwPaperParams.textSize;
        mTextPaint.setTextSize(mTextSize);
        mTextSizeExtra = hwPaperParams.textSizeExtra;
        mLetterSpace = hwPaperParams.letterSpace;
        mLetterSpaceExtra = hwPaperParams.letterSpaceExtra;
        mLineSpace = hwPaperParams.lineSpace;
        mLineSpaceExtra = hwPaperParams.lineSpaceExtra;
        mGradient = hwPaperParams.gradient;
        isIndent = hwPaperParams.isIndent;
        mMode = hwPaperParams.mode;
        setBold(hwPaperParams.isBold);
        setItalic(hwPaperParams.isItalic);
        loadPage(0);
    }

    public void setWrinkleEffectBmp(Bitmap bitmap) {
        mWrinkleEffectBmp = bitmap;
        invalidate();
    }

    /**
     * A page already laid out is simply shown; on the last one the next page is laid out from the
     * character after its endPos, and the index moves only if that added a page. When the text is
     * used up no page is added, because the empty page is removed again.
     */
    public void showNextPage() {
        if (mPages.size() > 0) {
            if (mCurPageIdx < mPages.size() - 1) {
                mCurPageIdx++;
                invalidate();
                notifyPageChanged();
            } else if (mCurPageIdx == mPages.size() - 1) {
                loadPage(mPages.get(mCurPageIdx).endPos + 1);
                if (mCurPageIdx < mPages.size() - 1) {
                    mCurPageIdx++;
                    invalidate();
                    notifyPageChanged();
                }
            }
        }
    }

    /**
     * Earlier pages stay in mPages, so going back needs no layout.
     */
    public void showPrePage() {
        if (mPages.size() > 0 && mCurPageIdx > 0) {
            mCurPageIdx--;
            invalidate();
            notifyPageChanged();
        }
    }

    /**
     * Receives the shown index, -1 when there is no text, and whether each direction has a page.
     */
    public interface PageChangeListener {
        void onPageChanged(int pageIdx, boolean hasPrePage, boolean hasNextPage);
    }

    /**
     * During a save, onPageRendered is called once per rendered page with a new bitmap and that
     * page's index, and onComplete once at the end.
     */
    public interface SaveListener {
        void onComplete();

        void onPageRendered(Bitmap bitmap, int pageIdx);
    }

    static {
        TAG = HwTextView.class.getSimpleName();
    }
}
