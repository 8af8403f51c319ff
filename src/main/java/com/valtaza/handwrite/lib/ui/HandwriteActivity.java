/*
 * Runs the handwriting page editor: a HwTextView (tvContent) shows the text over a paper
 * background, and six toolbar buttons each open one panel fragment in flFragment over the
 * clickable flContainer. Each panel is built the first time it opens, with a listener that sends
 * its changes straight to tvContent. After that it is only hidden and shown again, and
 * mShowingFragment records which panel is open. Paper and effect bitmaps are loaded with blocking
 * Glide calls inside RxUtil's doBackground step, then applied in accept. tvContent reports paging
 * back through onPageChanged, which sets up the page navigation bar.
 */
package com.valtaza.handwrite.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valtaza.handwrite.lib.model.HwDataProvider;
import com.valtaza.handwrite.lib.model.HwFont;
import com.valtaza.handwrite.lib.model.HwFontManager;
import com.valtaza.handwrite.lib.model.HwPaper;
import com.valtaza.handwrite.lib.model.HwPaperManager;
import com.valtaza.handwrite.lib.model.HwTypefaceManager;
import com.valtaza.handwrite.lib.widget.HwPaperParams;
import com.valtaza.handwrite.lib.widget.HwTextView;

import com.bumptech.glide.Glide;

import app.util.UiHelper;

import base.util.KeyboardHelper;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.valtaza.handwrite.lib.R;
import app.ui.databinding.TextEditBaseBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

public class HandwriteActivity extends BaseNoModelActivity<TextEditBaseBinding> implements HwTextView.PageChangeListener {

    /**
     * Intent extra keys that start writes and initHandWriteView reads back; the paper travels as a
     * Serializable extra.
     */
    public static final String key_paper = "key_paper";
    public static final String key_text = "key_text";

    /**
     * The paper that onSelPaper last applied. It is set only after that paper's bitmap load
     * reaches accept, and it is passed to the paper panel so the panel can mark the current
     * choice.
     */
    public HwPaper mCurPaper;

    /**
     * The panel on screen, or null when none is. onBackPressed uses it to choose between closing
     * the panel and leaving the screen.
     */
    public Fragment mShowingFragment;

    /**
     * Each panel field stays null until its show method first runs; that null check is how the
     * method chooses between adding the fragment and showing it again.
     */
    public HwEffectFragment mEffectFragment;

    public HwFontFragment mFontFragment;

    public HwPaperBgFragment mPaperBgFragment;

    public HwParamFragment mParamFragment;

    public HwSaveFragment mSaveFragment;

    public HwTextEditFragment mTextEditFragment;

    /**
     * Opens the editor with no text extra, so initHandWriteView falls back to the default article.
     */
    public static void start(Context context, HwPaper paper) {
        start(context, paper, null);
    }

    /**
     * A null paper falls back to the first managed paper, and null or empty text falls back to the
     * default article.
     */
    public static void start(Context context, HwPaper paper, String text) {
        Intent intent = IntentUtil.getIntent(context, HandwriteActivity.class);
        intent.putExtra(key_paper, paper);
        intent.putExtra(key_text, text);
        context.startActivity(intent);
    }

    /**
     * With isNew true the fragment is added to flFragment, otherwise the fragment already added is
     * shown again. The show methods pass true only right after they create the instance. Either
     * way the fragment is recorded as showing and the container is made visible.
     */
    private void addOrShowFragment(Fragment fragment, boolean isNew) {
        if (isNew) {
            UiHelper.addFragment(getSupportFragmentManager(), fragment, R.id.flFragment);
        } else {
            UiHelper.showFragment(fragment);
        }
        mShowingFragment = fragment;
        mDataBinding.flContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the open panel and its container, and hides the soft keyboard in case a panel's input
     * left it open.
     */
    public void hideFragment() {
        if (mShowingFragment != null) {
            UiHelper.hideFragment(mShowingFragment);
            mShowingFragment = null;
        }
        mDataBinding.flContainer.setVisibility(View.GONE);
        KeyboardHelper.hideSoftInput(this);
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(false, this);
        return R.layout.activity_hw_handwrite;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        // Save and the five tool buttons go through the shared onClickCallback; the page arrows
        // and back use their own lambdas.
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.tvPrePage.setOnClickListener(v -> mDataBinding.tvContent.showPrePage());
        mDataBinding.tvNextPage.setOnClickListener(v -> mDataBinding.tvContent.showNextPage());
        mDataBinding.tvText.setOnClickListener(this);
        mDataBinding.tvBg.setOnClickListener(this);
        mDataBinding.tvFont.setOnClickListener(this);
        mDataBinding.tvParam.setOnClickListener(this);
        mDataBinding.tvEffect.setOnClickListener(this);
        // A tap on the area around the panel closes it.
        mDataBinding.flContainer.setOnClickListener(v -> hideFragment());
        // Consume clicks so they do not reach the container behind and close the panel
        mDataBinding.flFragment.setOnClickListener(v -> {
        });
        initHandWriteView();
    }

    /**
     * Sets up the first content: the text, the first font as a single typeface, then the paper.
     * The page listener is registered before setText so that any page update the text causes
     * reaches onPageChanged.
     */
    private void initHandWriteView() {
        mDataBinding.tvContent.setPageChangeListener(this);
        Intent intent = getIntent();
        String text = intent.getStringExtra(key_text);
        // A missing or empty text extra falls back to the default article.
        if (TextUtils.isEmpty(text)) {
            text = HwDataProvider.getDefArticle();
        }
        mDataBinding.tvContent.setText(text);
        HwPaper paper = (HwPaper) intent.getSerializableExtra(key_paper);
        // Without a paper extra the first managed paper is used, so the paper list must not be
        // empty here.
        if (paper == null) {
            paper = HwPaperManager.getInstance().getPapers().get(0);
        }

        // The editor always starts in single-font mode with the first managed font; the typeface
        // is applied whenever the manager's callback fires.
        HwFont font = HwFontManager.getInstance().getFonts().get(0);
        HwTypefaceManager.getInstance().loadTypeface(font.getPath(), new HwTypefaceManager.TypefaceCallback() {
            @Override
            public void onTypefaceLoaded(Typeface typeface) {
                mDataBinding.tvContent.setSingleTypeface(typeface);
            }
        });

        onSelPaper(paper);
    }

    /**
     * Loads the paper image and then applies the paper in accept: it records mCurPaper, sets the
     * background bitmap and passes the paper's own layout params to the view. Built-in papers
     * store asset paths, which are turned into asset URIs; imported papers are loaded from their
     * path as it is.
     */
    private void onSelPaper(HwPaper paper) {
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                Bitmap bitmap = null;
                try {
                    Object path = paper.getPath();
                    if (!paper.isImport()) {
                        path = AssetUtil.getAssetFileUri(paper.getPath());
                    }
                    // submit().get() blocks until the image is decoded, which is why it runs in
                    // doBackground.
                    bitmap = Glide.with(HandwriteActivity.this).asBitmap().load(path).submit().get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                // mCurPaper changes only here, after the load, so it matches the background that
                // was last applied.
                mCurPaper = paper;
                mDataBinding.tvContent.setBgBitmap(bitmap);
                mDataBinding.tvContent.setOriPaperParams(paper.getParams());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes an open panel first and leaves the screen only when no panel is open.
        if (mShowingFragment != null) {
            hideFragment();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Blocking Glide load, called only from doBackground steps. A null or empty path returns null
     * without loading anything; a failed load prints the error and returns null.
     */
    private Bitmap getEffectBitmap(String path) {
        if (!TextUtils.isEmpty(path)) {
            try {
                return Glide.with(HandwriteActivity.this).asBitmap().load(path).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Each show method follows the same pattern. On the first call it creates and wires the panel;
     * every time, it then pushes the view's current state into the panel before showing it.
     */
    private void showEffectFragment() {
        boolean isNew = false;
        if (mEffectFragment == null) {
            mEffectFragment = new HwEffectFragment();
            mEffectFragment.setListener(new HwEffectFragment.EffectListener() {
                @Override
                public void onShadowLevelChanged(int level) {
                    mDataBinding.tvContent.setShadowLevel(level);
                }

                // The three effect kinds share one flow: load the path's bitmap in the background,
                // then hand it to the matching view setter. The fragment passes a null path when
                // the user deselects an effect.
                @Override
                public void onOtherEffectSelected(String path) {
                    RxUtil.create(new RxUtil.Callback<Bitmap>() {
                        @Override
                        public void doBackground(ObservableEmitter<Bitmap> emitter) {
                            emitter.onNext(getEffectBitmap(path));
                        }

                        @Override
                        public void accept(Bitmap bitmap) {
                            mDataBinding.tvContent.setOtherEffectBmp(bitmap);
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
                            mDataBinding.tvContent.setLightEffectBmp(bitmap);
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
                            mDataBinding.tvContent.setWrinkleEffectBmp(bitmap);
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
        // Syncs the stepper with the view's shadow level on each open. Before the panel's view
        // exists, setShadowLevel only stores the value.
        mEffectFragment.setShadowLevel(mDataBinding.tvContent.getShadowLevel());
        addOrShowFragment(mEffectFragment, isNew);
    }

    private void showFontFragment() {
        boolean isNew = false;
        if (mFontFragment == null) {
            mFontFragment = new HwFontFragment();
            mFontFragment.setListener(new HwFontFragment.FontListener() {
                // A removed font's typeface is resolved through the manager again, then taken out
                // of the view's multi-font set.
                @Override
                public void onFontRemoved(HwFont font) {
                    HwTypefaceManager.getInstance().loadTypeface(font.getPath(), new HwTypefaceManager.TypefaceCallback() {
                        @Override
                        public void onTypefaceLoaded(Typeface typeface) {
                            mDataBinding.tvContent.delMultiTypeface(typeface);
                        }
                    });
                }

                @Override
                public void onClose() {
                    hideFragment();
                }

                @Override
                public void onSingleFontSelected(HwFont font) {
                    HwTypefaceManager.getInstance().loadTypeface(font.getPath(), new HwTypefaceManager.TypefaceCallback() {
                        @Override
                        public void onTypefaceLoaded(Typeface typeface) {
                            mDataBinding.tvContent.setSingleTypeface(typeface);
                        }
                    });
                }

                @Override
                public void onMultiFontAdded(HwFont font) {
                    HwTypefaceManager.getInstance().loadTypeface(font.getPath(), new HwTypefaceManager.TypefaceCallback() {
                        @Override
                        public void onTypefaceLoaded(Typeface typeface) {
                            mDataBinding.tvContent.addMultiTypeface(typeface, font.getWeight());
                        }
                    });
                }

                // An update reuses addMultiTypeface, passing the font's new weight.
                @Override
                public void onMultiFontUpdated(HwFont font) {
                    HwTypefaceManager.getInstance().loadTypeface(font.getPath(), new HwTypefaceManager.TypefaceCallback() {
                        @Override
                        public void onTypefaceLoaded(Typeface typeface) {
                            mDataBinding.tvContent.addMultiTypeface(typeface, font.getWeight());
                        }
                    });
                }
            });
            isNew = true;
        }
        // Tells the panel whether the view is in multi-font mode, so it opens in the matching mode
        // each time.
        mFontFragment.setMultiMode(mDataBinding.tvContent.isMultiFontMode());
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
        mPaperBgFragment.setCurPaper(mCurPaper);
        addOrShowFragment(mPaperBgFragment, isNew);
    }

    private void showParamFragment() {
        boolean isNew = false;
        if (mParamFragment == null) {
            mParamFragment = new HwParamFragment();
            mParamFragment.setListener(new HwParamFragment.ParamListener() {
                @Override
                public void onParamsChanged(HwPaperParams params) {
                    mDataBinding.tvContent.setViewParams(params);
                }

                @Override
                public void onColorChanged(int color) {
                    mDataBinding.tvContent.setTextColor(color);
                }

                @Override
                public void onClose() {
                    hideFragment();
                }

                // Resets the view's params, then reloads the panel from them, because the panel
                // does not otherwise see the reset.
                @Override
                public void onBack() {
                    mDataBinding.tvContent.resetParams();
                    mParamFragment.setViewParams(mDataBinding.tvContent.getViewParams());
                }
            });
            isNew = true;
        }
        // The panel is refreshed from the view's current params each time it opens.
        mParamFragment.setViewParams(mDataBinding.tvContent.getViewParams());
        addOrShowFragment(mParamFragment, isNew);
    }

    private void showSaveFragment() {
        boolean isNew = false;
        if (mSaveFragment == null) {
            mSaveFragment = new HwSaveFragment();
            mSaveFragment.setListener(new HwSaveFragment.SaveListener() {
                @Override
                public void onSaveChoice(boolean isSaveAll) {
                    // Saving starts only once storage permission is granted. A dialog is shown,
                    // each rendered page is saved to the album as JPEG, and the dialog is
                    // dismissed in onComplete.
                    StkPermissionHelper.reqStorageDeniedWithDialog(HandwriteActivity.this, new StkPermissionHelper.ICallback() {
                        @Override
                        public void onGranted() {
                            showDialog(getString(R.string.saving));
                            mDataBinding.tvContent.save(isSaveAll, new HwTextView.SaveListener() {
                                @Override
                                public void onPageRendered(Bitmap bitmap, int page) {
                                    UiHelper.saveToAlbum(bitmap, Bitmap.CompressFormat.JPEG);
                                }

                                @Override
                                public void onComplete() {
                                    dismissDialog();
                                }
                            });
                            // The panel closes as soon as saving starts; the dialog stays up until
                            // the view reports completion.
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
                    mDataBinding.tvContent.setText(text);
                    hideFragment();
                }
            });
            isNew = true;
        }
        // The text panel opens with the view's current text each time. Confirm replaces the text
        // and closes the panel; cancel only closes it.
        mTextEditFragment.setText(mDataBinding.tvContent.getText());
        addOrShowFragment(mTextEditFragment, isNew);
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.tvText) {
            showTextFragment();
        } else if (v == mDataBinding.tvBg) {
            showPaperBgFragment();
        } else if (v == mDataBinding.tvFont) {
            showFontFragment();
        } else if (v == mDataBinding.tvParam) {
            showParamFragment();
        } else if (v == mDataBinding.tvEffect) {
            showEffectFragment();
        } else if (v == mDataBinding.tvSave) {
            showSaveFragment();
        }
    }

    @Override
    public void onPageChanged(final int page, final boolean hasPrePage, final boolean hasNext) {
        mDataBinding.llChangePage.post(new Runnable() {
            @Override
            public void run() {
                if (!hasPrePage && !hasNext) {
                    mDataBinding.llChangePage.setVisibility(View.INVISIBLE);
                } else {
                    if (hasPrePage && hasNext) {
                        mDataBinding.tvPrePage.setVisibility(View.VISIBLE);
                        mDataBinding.tvPage.setVisibility(View.VISIBLE);
                        mDataBinding.tvPage.setText(String.valueOf(page + 1));
                        mDataBinding.tvNextPage.setVisibility(View.VISIBLE);
                    } else if (hasPrePage) {
                        mDataBinding.tvPrePage.setVisibility(View.VISIBLE);
                        mDataBinding.tvPage.setVisibility(View.GONE);
                        mDataBinding.tvNextPage.setVisibility(View.GONE);
                    } else {
                        mDataBinding.tvPrePage.setVisibility(View.GONE);
                        mDataBinding.tvPage.setVisibility(View.GONE);
                        mDataBinding.tvNextPage.setVisibility(View.VISIBLE);
                    }
                    mDataBinding.llChangePage.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
