/*
 * Shows text laid out as handwriting on a paper background, split into pages, with six editor
 * fragments (text, font, paper, params, effects, save) that change the view. Each editor is
 * created on its first click and reused after that. Only one editor is tracked as showing at a
 * time, together with a mask view; tapping the mask, pressing back or an editor's close callback
 * hides it. Paper and effect bitmaps are loaded with Glide's blocking future inside RxUtil
 * background work, and the result is applied to the view in the accept callback. Callers open the
 * screen through start(), which passes a paper, optional text and a flag for starting in text
 * entry.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.valtaza.handwrite.lib.model.HwDataProvider;
import com.valtaza.handwrite.lib.model.HwFont;
import com.valtaza.handwrite.lib.model.HwFontManager;
import com.valtaza.handwrite.lib.model.HwPaper;
import com.valtaza.handwrite.lib.model.HwPaperManager;
import com.valtaza.handwrite.lib.model.HwTypefaceManager;
import com.valtaza.handwrite.lib.ui.HwEffectFragment;
import com.valtaza.handwrite.lib.ui.HwFontFragment;
import com.valtaza.handwrite.lib.ui.HwPaperBgFragment;
import com.valtaza.handwrite.lib.ui.HwParamFragment;
import com.valtaza.handwrite.lib.ui.HwSaveFragment;
import com.valtaza.handwrite.lib.ui.HwTextEditFragment;
import com.valtaza.handwrite.lib.widget.HwPaperParams;
import com.valtaza.handwrite.lib.widget.HwTextView;
import com.yynote.sheng.R;

import app.util.UiHelper;

import base.util.KeyboardHelper;

import app.databinding.HandwriteBaseBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Implements PageChangeListener so the handwriting view can report page moves to onPageChanged,
 * which drives the page bar.
 */
public class HandwriteActivity extends BaseNoModelActivity<HandwriteBaseBinding> implements HwTextView.PageChangeListener {
    /**
     * Intent extra keys written by start() and read in initData and initHandWriteView; the paper
     * travels as a Serializable and is read back with getSerializableExtra.
     */
    public static final String key_paper = "key_paper";
    public static final String key_text = "key_text";
    public static final String key_show_text = "key_show_text";

    /**
     * The editor currently visible, or null when none is; onBackPressed uses it to decide whether
     * back closes an editor or the screen.
     */
    public Fragment mShowingFragment;
    /**
     * Each editor field stays null until its show method first creates it and registers its
     * listener, so every listener is attached once and the instance is reused.
     */
    public HwTextEditFragment mTextEditFragment;
    public HwFontFragment mFontFragment;
    public HwPaperBgFragment mPaperBgFragment;
    public HwParamFragment mParamFragment;
    public HwEffectFragment mEffectFragment;
    public HwSaveFragment mSaveFragment;

    /**
     * Set only in onSelPaper's accept once the paper bitmap has loaded, so it stays null until the
     * first paper finishes loading.
     */
    public HwPaper mCurPaper;
    /**
     * True while the screen was opened for text entry and no text has been confirmed yet; initData
     * must assign it before showTextFragment reads it, since unboxing a null Boolean throws.
     */
    public Boolean mShowText;

    /**
     * Passes no text, so initHandWriteView falls back to the default article.
     */
    public static void start(Context context, HwPaper paper, boolean showText) {
        start(context, paper, showText, null);
    }

    public static void start(Context context, HwPaper paper, boolean showText, String text) {
        Intent intent = IntentUtil.getIntent(context, HandwriteActivity.class);
        intent.putExtra(key_paper, paper);
        intent.putExtra(key_text, text);
        intent.putExtra(key_show_text, showText);
        context.startActivity(intent);
    }

    /**
     * With isNew the fragment is added into the flFragment container; otherwise the existing
     * instance is only shown again. Either way it becomes the tracked fragment and the mask is
     * shown.
     */
    private void addOrShowFragment(Fragment fragment, boolean isNew) {
        if (isNew) {
            UiHelper.addFragment(getSupportFragmentManager(), fragment, R.id.flFragment);
        } else {
            UiHelper.showFragment(fragment);
        }
        mShowingFragment = fragment;
        // The mask's click listener in initView hides the editor, so a tap outside the editor
        // closes it.
        mDataBinding.maskView.setVisibility(View.VISIBLE);
    }

    /**
     * With no editor showing it still hides the mask and the keyboard, so it can be called from
     * any close path.
     */
    public void hideFragment() {
        if (mShowingFragment != null) {
            UiHelper.hideFragment(mShowingFragment);
            mShowingFragment = null;
        }
        mDataBinding.maskView.setVisibility(View.GONE);
        // Closes any soft keyboard an editor left open.
        KeyboardHelper.hideSoftInput(this);
    }

    /**
     * Blocks on future.get(), so it must run on a background thread, as the effect callbacks do
     * inside doBackground. Returns null for an empty path or for any load exception.
     */
    private Bitmap getEffectBitmap(String path) {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(path)) {
            try {
                FutureTarget<Bitmap> future = Glide.with(this)
                    .asBitmap()
                    .load(path)
                    .submit();
                bitmap = future.get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    private void initHandWriteView() {
        // The page listener is set before setText so it is in place for the first layout of the
        // text.
        mDataBinding.handwriteView.setPageChangeListener(this);
        Intent intent = getIntent();
        String text = intent.getStringExtra(key_text);
        // A missing or empty text extra falls back to the default article; in text-entry mode the
        // view still gets this article while the editor itself starts empty.
        if (TextUtils.isEmpty(text)) {
            text = HwDataProvider.getDefArticle();
        }
        mDataBinding.handwriteView.setText(text);

        HwPaper paper = (HwPaper) intent.getSerializableExtra(key_paper);
        // With no paper extra the first managed paper is used, which needs the paper list to be
        // non-empty.
        if (paper == null) {
            paper = HwPaperManager.getInstance().getPapers().get(0);
        }
        // The screen always starts with the first font as a single typeface; the view receives it
        // only when loadTypeface calls back.
        HwFont font = HwFontManager.getInstance().getFonts().get(0);
        HwTypefaceManager.getInstance().loadTypeface(font.getPath(),
            typeface -> mDataBinding.handwriteView.setSingleTypeface(typeface));
        // The paper is applied asynchronously, so the view has no background until onSelPaper's
        // accept runs.
        onSelPaper(paper);
    }

    /**
     * Loads the paper bitmap off the main thread and then applies the bitmap, the current paper
     * and the paper's params together in accept.
     */
    private void onSelPaper(HwPaper paper) {
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                Bitmap bitmap = null;
                try {
                    Object path = paper.getPath();
                    // Imported papers are loaded straight from their stored path; built-in papers
                    // hold an asset path that is first turned into an asset URI for Glide.
                    if (!paper.isImport()) {
                        path = AssetUtil.getAssetFileUri(paper.getPath());
                    }
                    FutureTarget<Bitmap> future = Glide.with(HandwriteActivity.this)
                        .asBitmap()
                        .load(path)
                        .submit();
                    bitmap = future.get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                // mCurPaper changes only after loading, so a paper picked in the paper editor
                // becomes current once its bitmap arrives.
                mCurPaper = paper;
                mDataBinding.handwriteView.setBgBitmap(bitmap);
                mDataBinding.handwriteView.setOriPaperParams(paper.getParams());
            }
        });
    }

    private void showTextFragment() {
        boolean isNew = false;
        if (mTextEditFragment == null) {
            mTextEditFragment = new HwTextEditFragment();
            mTextEditFragment.setListener(new HwTextEditFragment.TextEditListener() {
                @Override
                public void onCancel() {
                    hideFragment();
                }

                @Override
                public void onConfirm(String text) {
                    mDataBinding.handwriteView.setText(text);
                    // Once text is confirmed, the editor shows the view's text from then on.
                    mShowText = false;
                    hideFragment();
                }
            });
            isNew = true;
        }

        // When the screen was opened to enter text, the editor starts empty rather than showing
        // the default article, until the user first confirms text.
        if (mShowText) {
            mTextEditFragment.setText("");
        } else {
            mTextEditFragment.setText(mDataBinding.handwriteView.getText());
        }

        // The editor is refreshed with text before it is shown, both the first time and on later
        // opens.
        addOrShowFragment(mTextEditFragment, isNew);
    }

    /**
     * Single-font mode replaces the view's one typeface. In multi-font mode each font's typeface
     * is added or updated with its weight, or removed.
     */
    private void showFontFragment() {
        boolean isNew = false;
        if (mFontFragment == null) {
            mFontFragment = new HwFontFragment();
            mFontFragment.setListener(new HwFontFragment.FontListener() {
                @Override
                public void onSingleFontSelected(HwFont font) {
                    HwTypefaceManager.getInstance().loadTypeface(font.getPath(),
                        typeface -> mDataBinding.handwriteView.setSingleTypeface(typeface));
                }

                @Override
                public void onMultiFontAdded(HwFont font) {
                    HwTypefaceManager.getInstance().loadTypeface(font.getPath(),
                        typeface -> mDataBinding.handwriteView.addMultiTypeface(typeface, font.getWeight()));
                }

                @Override
                public void onMultiFontUpdated(HwFont font) {
                    // An update reuses addMultiTypeface with the font's current weight.
                    HwTypefaceManager.getInstance().loadTypeface(font.getPath(),
                        typeface -> mDataBinding.handwriteView.addMultiTypeface(typeface, font.getWeight()));
                }

                @Override
                public void onFontRemoved(HwFont font) {
                    // The typeface is loaded again from the font's path so it can be handed to
                    // delMultiTypeface.
                    HwTypefaceManager.getInstance().loadTypeface(font.getPath(),
                        typeface -> mDataBinding.handwriteView.delMultiTypeface(typeface));
                }

                @Override
                public void onClose() {
                    hideFragment();
                }
            });
            isNew = true;
        }

        // Multi-font mode is read from the view each time, so the editor matches the view's
        // current mode.
        mFontFragment.setMultiMode(mDataBinding.handwriteView.isMultiFontMode());
        addOrShowFragment(mFontFragment, isNew);
    }

    private void showPaperBgFragment() {
        boolean isNew = false;
        if (mPaperBgFragment == null) {
            mPaperBgFragment = new HwPaperBgFragment();
            mPaperBgFragment.setListener(new HwPaperBgFragment.PaperBgListener() {
                @Override
                public void onPaperSelected(HwPaper paper) {
                    onSelPaper(paper);
                }

                @Override
                public void onClose() {
                    hideFragment();
                }
            });
            isNew = true;
        }

        // The paper editor gets the current paper on every open; this is null if no paper has
        // finished loading yet.
        mPaperBgFragment.setCurPaper(mCurPaper);
        addOrShowFragment(mPaperBgFragment, isNew);
    }

    private void showParamFragment() {
        boolean isNew = false;
        if (mParamFragment == null) {
            mParamFragment = new HwParamFragment();
            mParamFragment.setListener(new HwParamFragment.ParamListener() {
                @Override
                public void onBack() {
                    // Resets the view's params and then pushes the reset values back into the
                    // editor so its controls match the view.
                    mDataBinding.handwriteView.resetParams();
                    mParamFragment.setViewParams(mDataBinding.handwriteView.getViewParams());
                }

                @Override
                public void onClose() {
                    hideFragment();
                }

                @Override
                public void onColorChanged(int color) {
                    mDataBinding.handwriteView.setTextColor(color);
                }

                @Override
                public void onParamsChanged(HwPaperParams params) {
                    mDataBinding.handwriteView.setViewParams(params);
                }
            });
            isNew = true;
        }

        // The editor is refreshed with the view's live params on each open, so changes made
        // earlier are shown.
        mParamFragment.setViewParams(mDataBinding.handwriteView.getViewParams());
        addOrShowFragment(mParamFragment, isNew);
    }

    private void showEffectFragment() {
        boolean isNew = false;
        if (mEffectFragment == null) {
            mEffectFragment = new HwEffectFragment();
            mEffectFragment.setListener(new HwEffectFragment.EffectListener() {
                @Override
                public void onShadowLevelChanged(int level) {
                    mDataBinding.handwriteView.setShadowLevel(level);
                }

                @Override
                public void onOtherEffectSelected(String path) {
                    // Each effect choice loads its bitmap with getEffectBitmap in the background
                    // and hands the result, which may be null, to the matching setter on the view.
                    RxUtil.create(new RxUtil.Callback<Bitmap>() {
                        @Override
                        public void doBackground(ObservableEmitter<Bitmap> emitter) {
                            emitter.onNext(getEffectBitmap(path));
                        }

                        @Override
                        public void accept(Bitmap bitmap) {
                            mDataBinding.handwriteView.setOtherEffectBmp(bitmap);
                        }
                    });
                }

                @Override
                public void onLightEffectSelected(String path) {
                    RxUtil.create(new RxUtil.Callback<Bitmap>() {
                        @Override
                        public void doBackground(ObservableEmitter<Bitmap> emitter) {
                            emitter.onNext(getEffectBitmap(path));
                        }

                        @Override
                        public void accept(Bitmap bitmap) {
                            mDataBinding.handwriteView.setLightEffectBmp(bitmap);
                        }
                    });
                }

                @Override
                public void onWrinkleEffectSelected(String path) {
                    RxUtil.create(new RxUtil.Callback<Bitmap>() {
                        @Override
                        public void doBackground(ObservableEmitter<Bitmap> emitter) {
                            emitter.onNext(getEffectBitmap(path));
                        }

                        @Override
                        public void accept(Bitmap bitmap) {
                            mDataBinding.handwriteView.setWrinkleEffectBmp(bitmap);
                        }
                    });
                }

                @Override
                public void onClose() {
                    hideFragment();
                }
            });
            isNew = true;
        }

        // The shadow level is read from the view on each open so the editor's control starts at
        // the view's value.
        mEffectFragment.setShadowLevel(mDataBinding.handwriteView.getShadowLevel());
        addOrShowFragment(mEffectFragment, isNew);
    }

    private void showSaveFragment() {
        boolean isNew = false;
        if (mSaveFragment == null) {
            mSaveFragment = new HwSaveFragment();
            mSaveFragment.setListener(new HwSaveFragment.SaveListener() {
                @Override
                public void onSaveChoice(boolean isSaveAll) {
                    // Storage access is requested first; saving starts only in onGranted.
                    StkPermissionHelper.reqStorageDeniedWithDialog(HandwriteActivity.this, new StkPermissionHelper.ICallback() {
                        @Override
                        public void onGranted() {
                            showDialog(getString(R.string.saving));
                            // isSaveAll picks the pages to render; each rendered page comes back
                            // through onPageRendered and is written to the album as a JPEG. The
                            // progress dialog closes in onComplete.
                            mDataBinding.handwriteView.save(isSaveAll, new HwTextView.SaveListener() {
                                @Override
                                public void onPageRendered(Bitmap bitmap, int page) {
                                    UiHelper.saveToAlbum(bitmap, Bitmap.CompressFormat.JPEG);
                                }

                                @Override
                                public void onComplete() {
                                    dismissDialog();
                                }
                            });
                            // The editor closes as soon as saving starts, while the dialog stays
                            // up until onComplete.
                            hideFragment();
                        }
                    });
                }

                @Override
                public void onClose() {
                    hideFragment();
                }
            });
            isNew = true;
        }

        addOrShowFragment(mSaveFragment, isNew);
    }

    @Override
    public void initData() {
        // A missing flag counts as false; when true the text editor opens immediately so the user
        // can type right away.
        mShowText = getIntent().getBooleanExtra(key_show_text, false);
        if (mShowText) {
            showTextFragment();
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.backView.setOnClickListener(v -> onBackPressed());
        // Views given this as their listener are routed through onClickCallback; back, the page
        // arrows and the mask use lambdas instead.
        mDataBinding.saveView.setOnClickListener(this);
        mDataBinding.prePageView.setOnClickListener(v -> mDataBinding.handwriteView.showPrePage());
        mDataBinding.nextPageView.setOnClickListener(v -> mDataBinding.handwriteView.showNextPage());
        mDataBinding.textEditView.setOnClickListener(this);
        mDataBinding.paperBgView.setOnClickListener(this);
        mDataBinding.fontView.setOnClickListener(this);
        mDataBinding.paramView.setOnClickListener(this);
        mDataBinding.effectView.setOnClickListener(this);
        mDataBinding.maskView.setOnClickListener(v -> hideFragment());
        // Swallow clicks so they don't reach the mask behind the fragment
        mDataBinding.fragmentContainer.setOnClickListener(v -> {
        });

        // Text, default font and paper are loaded after all listeners are wired.
        initHandWriteView();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open editor; only a second back with nothing showing leaves the
        // screen.
        if (mShowingFragment != null) {
            hideFragment();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.textEditView) {
            showTextFragment();
        } else if (v == mDataBinding.paperBgView) {
            showPaperBgFragment();
        } else if (v == mDataBinding.fontView) {
            showFontFragment();
        } else if (v == mDataBinding.paramView) {
            showParamFragment();
        } else if (v == mDataBinding.effectView) {
            showEffectFragment();
        } else if (v == mDataBinding.saveView) {
            showSaveFragment();
        }
    }

    @Override
    public int onCreate() {
        // Sets up the status bar before handing back the layout id.
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(false, this);
        return R.layout.activity_hw_handwrite;
    }

    @Override
    public void onPageChanged(final int page, final boolean hasPrev, final boolean hasNext) {
        // Posting to the page bar queues the update onto the UI thread, whichever thread reports
        // the change.
        mDataBinding.pageBar.post(new Runnable() {
            @Override
            public void run() {
                // A single page has no previous or next page, so the bar is hidden; INVISIBLE
                // keeps its space in the layout.
                if (!hasPrev && !hasNext) {
                    mDataBinding.pageBar.setVisibility(View.INVISIBLE);
                    return;
                } else if (hasPrev && hasNext) {
                    mDataBinding.prePageView.setVisibility(View.VISIBLE);
                    mDataBinding.pageNumText.setVisibility(View.VISIBLE);
                    // Pages are zero-based, so page 2 is shown as "3"; the number appears only
                    // when both arrows do.
                    mDataBinding.pageNumText.setText(String.valueOf(page + 1));
                    mDataBinding.nextPageView.setVisibility(View.VISIBLE);
                } else if (hasPrev) {
                    mDataBinding.prePageView.setVisibility(View.VISIBLE);
                    mDataBinding.pageNumText.setVisibility(View.GONE);
                    mDataBinding.nextPageView.setVisibility(View.GONE);
                } else {
                    mDataBinding.prePageView.setVisibility(View.GONE);
                    mDataBinding.pageNumText.setVisibility(View.GONE);
                    mDataBinding.nextPageView.setVisibility(View.VISIBLE);
                }
                mDataBinding.pageBar.setVisibility(View.VISIBLE);
            }
        });
    }
}
