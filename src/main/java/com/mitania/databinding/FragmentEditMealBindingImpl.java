/*
 * Binds the edit-meal screen's views to five variables (adapter, image loader, meal, description,
 * view model) and to an included toolbar binding. Each setter and each observed change ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the lock and updates only the views whose masks overlap them. From the view model it reads a
 * selected-side-dish ObservableList and a side-dish result LiveData, and registers both so later
 * changes come back through onFieldChange. The toolbar binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this one.
 */
package com.mitania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitania.BR;
import com.mitania.R;

public class FragmentEditMealBindingImpl extends FragmentEditMealBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 14 binding slots, and the root view (slot 0) contains the toolbar
        // include, which mapBindings places in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"centeralized_plaing_toolbar"},
            new int[] {8},
            new int[] {R.layout.centeralized_plaing_toolbar});
        // Views that have ids but no binding expressions are looked up by id and put in slots 9 to
        // 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.meal_layout, 9);
        sViewsWithIds.put(R.id.tv_choose_your_side, 10);
        sViewsWithIds.put(R.id.tv_add_notes, 11);
        sViewsWithIds.put(R.id.et_notes, 12);
        sViewsWithIds.put(R.id.btn_save, 13);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 before
     * any bind runs. Bits are 0x1 selected list, 0x2 toolbar, 0x4 side-dish result, 0x8 adapter,
     * 0x10 imageLoading, 0x20 meal, 0x40 description, 0x80 viewmodel and 0x100 everything. Bits
     * from 0x200 up are set only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public FragmentEditMealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 14 slots, filled from the views'
        // binding tags, the include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEditMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three cases in onFieldChange.
        // Each slot index cast here must agree with sIncludes and sViewsWithIds, or the wrong view
        // reaches a field.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.mitania.databinding.CenteralizedPlaingToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag each bound view carried so that mapBindings could place it; slot 0 is the
        // root ConstraintLayout.
        this.ivMealImage.setTag(null);
        this.loader.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.rvSideDishes.setTag(null);
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.toolbar);
        this.tvMaxSides.setTag(null);
        this.tvMealCalories.setTag(null);
        this.tvMealDescription.setTag(null);
        this.tvMealName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so no view shows data until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough, because 0x100 is part of every mask that
                // executeBindings tests, so every view is refreshed.
                mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work if any local bit is set or if the toolbar still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter. An unknown id changes nothing and
        // returns false. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
        if (BR.adapter == variableId) {
            setAdapter((com.mitania.editmeal.SideDishAdapter) variable);
        }
        else if (BR.imageLoading == variableId) {
            setImageLoading((com.mitania.bases.services.ImageLoadingService) variable);
        }
        else if (BR.meal == variableId) {
            setMeal((com.mitania.network.response.models.meals.Meal) variable);
        }
        else if (BR.mealDescription == variableId) {
            setMealDescription((java.lang.String) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.mitania.editmeal.EditMealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.mitania.editmeal.SideDishAdapter Adapter) {
        // The value is stored before the bit is set, so the bind that the bit triggers reads the
        // new adapter. Several setter calls made before the pending rebind only OR bits, so they
        // are applied together in one executeBindings pass.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setImageLoading(@Nullable com.mitania.bases.services.ImageLoadingService ImageLoading) {
        this.mImageLoading = ImageLoading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.imageLoading);
        super.requestRebind();
    }
    @Override
    public void setMeal(@Nullable com.mitania.network.response.models.meals.Meal Meal) {
        this.mMeal = Meal;
        synchronized(this) {
            // The meal drives the image, macros, name and max-sides text, and bit 0x20 is in each
            // of those masks.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.meal);
        super.requestRebind();
    }
    @Override
    public void setMealDescription(@Nullable java.lang.String MealDescription) {
        this.mMealDescription = MealDescription;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.mealDescription);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.mitania.editmeal.EditMealViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // A new view model makes executeBindings read both of its observable members again and
            // move the listeners to them, because 0x80 is in masks 0x1a1 and 0x184.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner. A binding observes LiveData values, such as the
        // side-dish result, only while it has a lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 is the list and 2 the LiveData, both
        // registered in executeBindings, and 1 is the toolbar. Returning true tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSelectedSideDishes((androidx.databinding.ObservableList<com.mitania.network.response.models.meals.SideDish>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.mitania.databinding.CenteralizedPlaingToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelSideDishesResult((androidx.lifecycle.LiveData<com.mitania.bases.states.IResult<java.util.List<com.mitania.network.response.models.meals.SideDish>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSelectedSideDishes(androidx.databinding.ObservableList<com.mitania.network.response.models.meals.SideDish> ViewmodelSelectedSideDishes, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.mitania.databinding.CenteralizedPlaingToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSideDishesResult(androidx.lifecycle.LiveData<com.mitania.bases.states.IResult<java.util.List<com.mitania.network.response.models.meals.SideDish>>> ViewmodelSideDishesResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and resets it under the lock. A setter or observer that fires
            // while views are being updated then sets fresh bits and asks for another pass, and
            // its change is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals keeps the whole pass on one set of values.
        com.mitania.editmeal.SideDishAdapter adapter = mAdapter;
        com.mitania.bases.services.ImageLoadingService imageLoading = mImageLoading;
        com.mitania.network.response.models.meals.Meal meal = mMeal;
        java.lang.String mealDescription = mMealDescription;
        com.mitania.editmeal.EditMealViewModel viewmodel = mViewmodel;
        java.lang.String mealImage = null;
        com.mitania.network.response.models.subscriptions.MacrosWrapper mealMacros = null;
        int mealMaxSideDishes = 0;
        boolean mealMaxSideDishesGreaterThan1 = false;
        java.lang.String mealName = null;
        androidx.databinding.ObservableList<com.mitania.network.response.models.meals.SideDish> viewmodelSelectedSideDishes = null;
        int loaderVisibility = 0;
        int rvSideDishesVisibility = 0;
        java.lang.String mealMaxSidesText = null;

        if ((dirtyFlags & 0x1b1L) != 0) {

            // The image source is read again when the meal, the image loader or everything is
            // dirty.
            if ((dirtyFlags & 0x130L) != 0) {
                if (meal != null) {
                    // read meal.image
                    mealImage = meal.getImage();
                }
            }
            // Macros are also read again when only the selected list changed, because the calorie
            // text combines both.
            if ((dirtyFlags & 0x1a1L) != 0) {
                if (meal != null) {
                    // read meal.macros
                    mealMacros = meal.getMacros();
                }
            }
            if ((dirtyFlags & 0x120L) != 0) {
                if (meal != null) {
                    // read meal.name
                    mealName = meal.getName();
                    // read meal.maxSideDishes
                    mealMaxSideDishes = meal.getMaxSideDishes();
                }
                // read meal.maxSideDishes > 1
                mealMaxSideDishesGreaterThan1 = mealMaxSideDishes > 1;
                // Example: maxSideDishes 3 gives true and sets 0x1000, so the count text is built
                // below. A null meal leaves the count at 0, which sets 0x800 and selects the
                // single-side text.
                if(mealMaxSideDishesGreaterThan1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x1a5L) != 0) {

            if ((dirtyFlags & 0x1a1L) != 0) {
                // read viewmodel.selectedSideDishes
                viewmodelSelectedSideDishes = ((viewmodel != null) ? viewmodel.getSelectedSideDishes() : null);
                // Calling updateRegistration with the newly read reference moves the slot-0
                // listener to it. A null view model yields null, so slot 0 has nothing to observe.
                updateRegistration(0, viewmodelSelectedSideDishes);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read viewmodel.sideDishesResult
                androidx.lifecycle.LiveData<com.mitania.bases.states.IResult<java.util.List<com.mitania.network.response.models.meals.SideDish>>> viewmodelSideDishesResult = ((viewmodel != null) ? viewmodel.getSideDishesResult_() : null);
                // Slot 2 now follows this LiveData, and its current value is read at once, so the
                // status shows without waiting for the next change.
                updateLiveDataRegistration(2, viewmodelSideDishesResult);
                com.mitania.bases.states.IResult<java.util.List<com.mitania.network.response.models.meals.SideDish>> viewmodelSideDishesResultValue = null;
                if (viewmodelSideDishesResult != null) {
                    // read viewmodel.sideDishesResult.value
                    viewmodelSideDishesResultValue = viewmodelSideDishesResult.getValue();
                }
                com.mitania.bases.states.ICommonStatus viewmodelSideDishesResultValueWhichStatus = null;
                if (viewmodelSideDishesResultValue != null) {
                    // read viewmodel.sideDishesResult.value.whichStatus()
                    viewmodelSideDishesResultValueWhichStatus = viewmodelSideDishesResultValue.whichStatus();
                }
                // A null LiveData, value or status matches neither LOADING nor SUCCESS, which
                // leaves the loader GONE and the list INVISIBLE.
                boolean statusLoading = viewmodelSideDishesResultValueWhichStatus == com.mitania.bases.states.CommonStatusImp.LOADING;
                boolean statusSuccess = viewmodelSideDishesResultValueWhichStatus == com.mitania.bases.states.CommonStatusImp.SUCCESS;
                dirtyFlags |= (statusLoading) ? 0x400L : 0x200L;
                dirtyFlags |= (statusSuccess) ? 0x4000L : 0x2000L;
                // the loader shows while loading, the list stays in the layout until the result succeeded
                loaderVisibility = (statusLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                rvSideDishesVisibility = (statusSuccess) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
        }
        // This local bit is set above only when the meal was dirty and allowed more than one side
        // dish; the count is formatted into the string.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read tvMaxSides.getResources().getString(R.string.txt_max_sides_greater_than_1, meal.maxSideDishes)
            mealMaxSidesText = tvMaxSides.getResources().getString(R.string.txt_max_sides_greater_than_1, mealMaxSideDishes);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // When the meal was dirty and the count is 0 or 1, the fixed single-side string is
            // used instead.
            if (!mealMaxSideDishesGreaterThan1) {
                mealMaxSidesText = tvMaxSides.getResources().getString(R.string.txt_max_sides_1);
            }
        }
        if ((dirtyFlags & 0x130L) != 0) {
            // Binds the image through the current loader, with a placeholder drawable, a 2dp
            // dimension read from resources and a false flag.
            com.mitania.bases.BindAdaptersKt.bindImage(this.ivMealImage, mealImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivMealImage.getContext(), R.drawable.default_placeholder), imageLoading, this.ivMealImage.getResources().getDimension(R.dimen._2dp), false);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.loader.setVisibility(loaderVisibility);
            this.rvSideDishes.setVisibility(rvSideDishesVisibility);
        }
        // The adapter is given to the RecyclerView only when it changed or on a full bind.
        if ((dirtyFlags & 0x108L) != 0) {
            com.mitania.bases.BindAdaptersKt.bindAdapter(this.rvSideDishes, adapter);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxSides, mealMaxSidesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMealName, mealName);
        }
        if ((dirtyFlags & 0x1a1L) != 0) {
            // The calories text depends on the meal macros and the selected list, so a change
            // reported by the list (bit 0x1) also refreshes it.
            com.mitania.bases.BindAdaptersKt.setMealMacrosWithSideDishes(this.tvMealCalories, mealMacros, viewmodelSelectedSideDishes);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMealDescription, mealDescription);
        }
        // Runs the toolbar's own pending bindings in the same pass, after this binding's views.
        executeBindingsOn(toolbar);
    }
}
