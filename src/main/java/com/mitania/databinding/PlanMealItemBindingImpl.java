/*
 * Binds one meal card from a Meal, an image loader, a corner radius, an allergies list and an
 * edit-click listener. Most setters store their value, set one bit in mDirtyFlags and request a
 * rebind. executeBindings later tests those bits against masks, so only the views that depend on
 * changed inputs are updated. Meal data flows from the meal to its mealInfo, which supplies the
 * name, description, macros, categories and image; the meal's side dishes go to the macros text.
 * Edit-button clicks pass through a callback object to _internalCallbackOnClick, which hands the
 * current meal's info to the listener. All reads and writes of the flags happen under the instance
 * lock.
 */
package com.mitania.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.mitania.BR;
import com.mitania.R;

/**
 * Implements OnClickListener.Listener so the single edit-button callback built in the constructor
 * can call back into this binding.
 */
public class PlanMealItemBindingImpl extends PlanMealItemBinding implements com.mitania.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings has no included layouts and no extra id-only views to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PlanMealItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated root and collects 9 tagged views into an array indexed by
        // slot; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PlanMealItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange has nothing
        // to handle; slots 1 to 8 become the superclass view fields, and slot 0 is the root
        // CardView kept here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Each tag held the marker mapBindings used to find the view; clearing it leaves the tag
        // free once the view is bound.
        this.btnEditMeal.setTag(null);
        this.composeView.setTag(null);
        this.ivMealImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tags.setTag(null);
        this.tvMealCategories.setTag(null);
        this.tvMealDescription.setTag(null);
        this.tvMealMacros.setTag(null);
        this.tvMealName.setTag(null);
        // Stores this binding on the root so it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.mitania.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with just 0x100 and schedules the first bind,
        // which runs every branch, including attaching the edit-button callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings (0x162, 0x140, 0x188, 0x100), so
                // a full invalidation refreshes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment any setter or invalidateAll sets a bit until executeBindings takes
        // the flags and clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a BR id to its typed setter; an unknown id returns false and changes nothing,
        // and a value of the wrong type for a known id fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.buttonsClickListener == variableId) {
            setButtonsClickListener((com.mitania.dietcenter_subscription_details.epoxy.MealClickListener) variable);
        }
        else if (BR.imageCornerRadius == variableId) {
            setImageCornerRadius((java.lang.Float) variable);
        }
        else if (BR.hasOptions == variableId) {
            setHasOptions((java.lang.Boolean) variable);
        }
        else if (BR.isAllergiesEnabled == variableId) {
            setIsAllergiesEnabled((java.lang.Boolean) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (BR.imageLoading == variableId) {
            setImageLoading((com.mitania.bases.services.ImageLoadingService) variable);
        }
        else if (BR.meal == variableId) {
            setMeal((com.mitania.network.response.models.subscriptions.Meal) variable);
        }
        else if (BR.allergiesList == variableId) {
            setAllergiesList((java.util.List<com.mitania.network.response.models.allergies.AllergyItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in no view mask: no view reads the listener during binding, because the click
     * callback fetches mButtonsClickListener when the button is pressed, so a new listener takes
     * effect without reattaching anything.
     */
    public void setButtonsClickListener(@Nullable com.mitania.dietcenter_subscription_details.epoxy.MealClickListener ButtonsClickListener) {
        this.mButtonsClickListener = ButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonsClickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside mask 0x162, so a new radius reloads the meal image; a null radius is
     * unboxed to 0f.
     */
    public void setImageCornerRadius(@Nullable java.lang.Float ImageCornerRadius) {
        this.mImageCornerRadius = ImageCornerRadius;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageCornerRadius);
        super.requestRebind();
    }
    public void setHasOptions(@Nullable java.lang.Boolean HasOptions) {
        this.mHasOptions = HasOptions;
    }
    /**
     * Bit 0x8 only matches mask 0x188, so toggling allergies rebuilds the compose view and leaves
     * the image and text alone.
     */
    public void setIsAllergiesEnabled(@Nullable java.lang.Boolean IsAllergiesEnabled) {
        this.mIsAllergiesEnabled = IsAllergiesEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isAllergiesEnabled);
        super.requestRebind();
    }
    public void setEditable(@Nullable java.lang.Boolean Editable) {
        this.mEditable = Editable;
    }
    /**
     * Bit 0x20 is in mask 0x162, so a different loader re-runs bindImage for the meal image.
     */
    public void setImageLoading(@Nullable com.mitania.bases.services.ImageLoadingService ImageLoading) {
        this.mImageLoading = ImageLoading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.imageLoading);
        super.requestRebind();
    }
    /**
     * Example: setMeal alone gives flags 0x40; 0x40 & 0x162 and 0x40 & 0x140 are nonzero, so the
     * image and all text refresh, while 0x40 & 0x188 = 0 leaves the compose view untouched.
     */
    public void setMeal(@Nullable com.mitania.network.response.models.subscriptions.Meal Meal) {
        this.mMeal = Meal;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.meal);
        super.requestRebind();
    }
    /**
     * Bit 0x80 only matches mask 0x188, so the new list is pushed to the compose view together
     * with the current allergies flag.
     */
    public void setAllergiesList(@Nullable java.util.List<com.mitania.network.response.models.allergies.AllergyItem> AllergiesList) {
        this.mAllergiesList = AllergiesList;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.allergiesList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a setter called during this pass sets
        // fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field mButtonsClickListener
        com.mitania.dietcenter_subscription_details.epoxy.MealClickListener buttonsClickListener = mButtonsClickListener;
        // field mImageCornerRadius
        java.lang.Float imageCornerRadius = mImageCornerRadius;
        // field mIsAllergiesEnabled
        java.lang.Boolean isAllergiesEnabled = mIsAllergiesEnabled;
        // field mImageLoading
        com.mitania.bases.services.ImageLoadingService imageLoading = mImageLoading;
        // field mMeal
        com.mitania.network.response.models.subscriptions.Meal meal = mMeal;
        // field mAllergiesList
        java.util.List<com.mitania.network.response.models.allergies.AllergyItem> allergiesList = mAllergiesList;

        // These defaults remain when the meal or mealInfo is null; each value is written to a view
        // only under the same mask that computed it.
        float javaLangFloatImageCornerRadius = 0f;
        int metaFormatArg0SizeTagsGetCha = 0;
        boolean mealMealInfoCategoriesSizeInt0 = false;
        java.lang.String titleTagsGetCha0Cat = null;
        java.lang.String titleTagsGetCha0 = null;
        com.mitania.network.response.models.subscriptions.MealInfo mealMealInfoJavaLangNullableFalse = null;
        java.lang.String mealMealInfoMealImage = null;
        com.mitania.network.response.models.subscriptions.MacrosWrapper mealMealInfoMacros = null;
        java.util.List<com.mitania.network.response.models.meals.MealCategory> categories = null;
        boolean isAllergiesEnabledAndroidDatabindingViewDataBindingSafeUnbox = false;
        com.mitania.network.response.models.meals.MealCategory tagsGet0 = null;
        java.lang.String mealMealInfoName1 = null;
        java.lang.String mealName = null;
        java.lang.String mealDescription = null;
        boolean androidDatabindingOneWayChecksMealDescriptionIsEm = false;
        int androidDatabindingOneWayChecksMealDescriptionIsEm1 = 0;
        java.util.List<com.mitania.network.response.models.meals.SideDish> mealSideDishes = null;

        // Mask 0x162 covers radius, loader, meal and full refresh for the image; mealInfo is read
        // here because the nested 0x140 text block also needs it, and every bit of 0x140 lies
        // inside 0x162.
        if ((dirtyFlags & 0x162L) != 0) {
            javaLangFloatImageCornerRadius = androidx.databinding.ViewDataBinding.safeUnbox(imageCornerRadius);
            if (meal != null) {
                // read meal.getMealInfo()
                mealMealInfoJavaLangNullableFalse = meal.getMealInfo();
            }

            // Text work runs only for a meal change or a full refresh; a null meal or mealInfo
            // leaves the name, description, macros and categories null.
            if((dirtyFlags & 0x140L) != 0) {
                if(mealMealInfoJavaLangNullableFalse != null) {
                    // read mealInfo.macros, categories, name and description
                    mealMealInfoMacros = mealMealInfoJavaLangNullableFalse.getMacros();
                    categories = mealMealInfoJavaLangNullableFalse.getCategories();
                    mealName = mealMealInfoJavaLangNullableFalse.getName();
                    mealDescription = mealMealInfoJavaLangNullableFalse.getDescription();
                }
                // A null categories list counts as size 0, so the chips and first-category text
                // fall back to empty.
                metaFormatArg0SizeTagsGetCha = categories != null ? categories.size() : 0;
                // A null description leaves the empty check false, so that view stays VISIBLE with
                // null text; only an empty string hides it.
                if (mealDescription != null) {
                    // read mealDescription.isEmpty()
                    androidDatabindingOneWayChecksMealDescriptionIsEm = mealDescription.isEmpty();
                }
                if (androidDatabindingOneWayChecksMealDescriptionIsEm) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
                mealMealInfoCategoriesSizeInt0 = metaFormatArg0SizeTagsGetCha > 0;
                // an empty description keeps its space but is hidden
                androidDatabindingOneWayChecksMealDescriptionIsEm1 = androidDatabindingOneWayChecksMealDescriptionIsEm ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                // Bit 0x400 marks that a first category exists and gates the get(0) read below;
                // for example, a list of 3 categories sets 0x400 and shows the name of
                // categories.get(0), while an empty list is never indexed.
                if (mealMealInfoCategoriesSizeInt0) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }

            if (mealMealInfoJavaLangNullableFalse != null) {
                // read mealInfo.mealImage
                mealMealInfoMealImage = mealMealInfoJavaLangNullableFalse.getMealImage();
            }

            // Side dishes come from the meal itself, not from mealInfo, and are paired with the
            // macros for the macros text.
            if ((dirtyFlags & 0x140L) != 0 && meal != null) {
                // read meal.sideDishes
                mealSideDishes = meal.getSideDishes();
            }
        }

        // Mask 0x188 covers the allergy flag, the allergy list and a full refresh; a null flag
        // unboxes to false.
        if ((dirtyFlags & 0x188L) != 0) {
            isAllergiesEnabledAndroidDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isAllergiesEnabled);
        }

        // The only code that sets 0x400 is the size check above, so this block runs only when the
        // list has at least one entry.
        if ((dirtyFlags & 0x400L) != 0) {
            if (categories != null) {
                // read categories.get(0)
                tagsGet0 = categories.get(0);
            }
            if(tagsGet0 != null) {
                // read tagsGet0.name
                mealMealInfoName1 = tagsGet0.getName();
            }
            // A null category name leaves titleTagsGetCha0 null, so the categories text is set to
            // null rather than an empty string.
            if (mealMealInfoName1 != null) {
                titleTagsGetCha0 = mealMealInfoName1.toString();
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // the first category's name, or empty when there are no categories
            titleTagsGetCha0Cat = mealMealInfoCategoriesSizeInt0 ? titleTagsGetCha0 : "";
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only on a full invalidation; the callback object never changes, so a new
            // click listener does not require reattaching it.
            this.btnEditMeal.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The list and the unboxed flag are sent together, so a change to either one re-sends
            // both.
            com.mitania.bases.BindAdaptersKt.setComposeData(this.composeView, allergiesList, isAllergiesEnabledAndroidDatabindingViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0x162L) != 0) {
            // The placeholder drawable is resolved from the image view's context on each image
            // rebind; a null image string, a null loader and a 0f radius are passed to bindImage
            // as they are.
            com.mitania.bases.BindAdaptersKt.bindImage(this.ivMealImage, mealMealInfoMealImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivMealImage.getContext(), R.drawable.default_placeholder), imageLoading, javaLangFloatImageCornerRadius, false);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // One pass writes all the meal text: chips for every category, the first category's
            // name, the description and its visibility, macros with side dishes, and the name.
            com.mitania.bases.BindAdaptersKt.setChipsChildren(this.tags, categories);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMealCategories, titleTagsGetCha0Cat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMealDescription, mealDescription);
            this.tvMealDescription.setVisibility(androidDatabindingOneWayChecksMealDescriptionIsEm1);
            com.mitania.bases.BindAdaptersKt.setMealMacrosWithSideDishes(this.tvMealMacros, mealMealInfoMacros, mealSideDishes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMealName, mealName);
        }
    }
    // callback impls
    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // meal != null
        boolean mealJavaLangObjectNull = false;
        // meal.getMealInfo()
        com.mitania.network.response.models.subscriptions.MealInfo mealMealInfo = null;
        // buttonsClickListener
        com.mitania.dietcenter_subscription_details.epoxy.MealClickListener buttonsClickListener = mButtonsClickListener;
        // meal
        com.mitania.network.response.models.subscriptions.Meal meal = mMeal;
        // buttonsClickListener != null
        boolean buttonsClickListenerJavaLangObjectNull = false;

        // The fields are read at click time, so the most recently set listener and meal are used;
        // the click does nothing unless both are non-null, and sourceId is not checked because
        // this binding has one callback.
        buttonsClickListenerJavaLangObjectNull = (buttonsClickListener) != (null);
        mealJavaLangObjectNull = (meal) != (null);
        if (buttonsClickListenerJavaLangObjectNull) {
            if (mealJavaLangObjectNull) {

                // mealInfo may still be null and is passed to the listener as it is.
                mealMealInfo = meal.getMealInfo();

                buttonsClickListener.onEditMealClicked(mealMealInfo);
            }
        }
    }
}
