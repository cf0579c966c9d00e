/*
 * Binds a personal-trainer schedule screen's views to a view model and several plain variables,
 * and updates text, visibility, enabled state and an image when those inputs change. Setters and
 * LiveData change callbacks set bits in the shared mDirtyFlags mask under the instance lock and
 * request a rebind. executeBindings later takes a snapshot of the mask, clears it, reads the
 * current values and derives visibility constants. It then applies only the view updates whose
 * input bits were set. Two included radio-button layouts are child bindings, and invalidation,
 * pending checks, the lifecycle owner and execution are all passed on to them.
 */
package com.mitania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitania.BR;
import com.mitania.R;

public class FragmentPersonalTrainerScheduleSelectionBindingImpl extends FragmentPersonalTrainerScheduleSelectionBinding {

    /**
     * The layout has 22 binding slots, and the view in slot 1 includes two copies of
     * layout_radio_btn, which are placed in slots 11 and 12 of the array that the constructor
     * reads.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_radio_btn", "layout_radio_btn"},
            new int[] {11, 12},
            new int[] {R.layout.layout_radio_btn,
                R.layout.layout_radio_btn});
        // These views are located only by id and carry no expressions of their own; each id maps
        // to its slot index, so R.id.toolbar lands in slot 10, which the constructor wraps in its
        // own toolbar binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tv_coach_info, 13);
        sViewsWithIds.put(R.id.cb_favorite, 14);
        sViewsWithIds.put(R.id.pt_review, 15);
        sViewsWithIds.put(R.id.tv_session_type, 16);
        sViewsWithIds.put(R.id.tv_session_type_description, 17);
        sViewsWithIds.put(R.id.tv_session_location_title, 18);
        sViewsWithIds.put(R.id.tv_choose_session_time, 19);
        sViewsWithIds.put(R.id.tv_session_date, 20);
        sViewsWithIds.put(R.id.tv_session_time_duration_information, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView0 is the root view in slot 0; mboundView1 in slot 1 is the container holding the
     * two included radio layouts; the progress bar in slot 6 is shown while the schedule response
     * is loading.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView6;

    /**
     * mapBindings walks the root view hierarchy and fills a 22-slot array by using sIncludes and
     * sViewsWithIds, then hands that array to the private constructor.
     */
    public FragmentPersonalTrainerScheduleSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalTrainerScheduleSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 6 is the number of observed local fields, and it matches the ids 0 to 5
        // that onFieldChange handles. Slot 10 is bound as a toolbar binding only when that view
        // exists; otherwise null is passed.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[8]
            , (android.widget.CheckBox) bindings[14]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (com.mitania.databinding.LayoutRadioBtnBinding) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RatingBar) bindings[15]
            , (bindings[10] != null) ? com.mitania.databinding.AppCollapsingToolbarBinding.bind((android.view.View) bindings[10]) : null
            , (com.mitania.databinding.LayoutRadioBtnBinding) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tag on each bound view once mapBindings has located it.
        this.btnCheckout.setTag(null);
        this.cgSchedule.setTag(null);
        // Attaches each included radio-button binding to this binding as its parent; the training
        // option is attached the same way after the own views are stored.
        setContainedBinding(this.consultationSessionType);
        this.etLocationSelection.setTag(null);
        this.ivPersonalTrainer.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.trainingSessionType);
        this.tvNoSchedules.setTag(null);
        this.tvPtName.setTag(null);
        // invalidateAll must run last, after every field is assigned, so that the first pass finds
        // all views and applies every binding, including the fixed option labels.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 12 (0x1000) is set, and every apply mask in executeBindings contains that bit,
        // so the next pass refreshes every view; plain assignment is enough because this bit
        // already covers all the others.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The children are invalidated as well, so their own views are redrawn in the same rebind.
        consultationSessionType.invalidateAll();
        trainingSessionType.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true if this mask has any bit set or if either child still has work, so a
        // caller waiting for idle also waits for the included layouts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (consultationSessionType.hasPendingBindings()) {
            return true;
        }
        if (trainingSessionType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a variable id to its typed setter and returns false for an id this layout does not
        // use; a value of the wrong type fails on the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isFavorite == variableId) {
            setIsFavorite((java.lang.Boolean) variable);
        }
        else if (BR.ptName == variableId) {
            setPtName((java.lang.String) variable);
        }
        else if (BR.imageLoadingService == variableId) {
            setImageLoadingService((com.mitania.bases.services.ImageLoadingService) variable);
        }
        else if (BR.ptImageUrl == variableId) {
            setPtImageUrl((java.lang.String) variable);
        }
        else if (BR.ptReview == variableId) {
            setPtReview((java.lang.Float) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.mitania.peronaltrainercheckout.personaltrainerscheduleselection.PersonalTrainerScheduleSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFavorite(@Nullable java.lang.Boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
    }
    @Override
    public void setPtName(@Nullable java.lang.String PtName) {
        this.mPtName = PtName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.ptName);
        super.requestRebind();
    }
    @Override
    public void setImageLoadingService(@Nullable com.mitania.bases.services.ImageLoadingService ImageLoadingService) {
        this.mImageLoadingService = ImageLoadingService;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.imageLoadingService);
        super.requestRebind();
    }
    @Override
    public void setPtImageUrl(@Nullable java.lang.String PtImageUrl) {
        this.mPtImageUrl = PtImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.ptImageUrl);
        super.requestRebind();
    }
    @Override
    public void setPtReview(@Nullable java.lang.Float PtReview) {
        this.mPtReview = PtReview;
    }
    @Override
    public void setViewmodel(@Nullable com.mitania.peronaltrainercheckout.personaltrainerscheduleselection.PersonalTrainerScheduleSelectionViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        consultationSessionType.setLifecycleOwner(lifecycleOwner);
        trainingSessionType.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under: 0 and 1 are the child
        // bindings, and 2 to 5 match the updateLiveDataRegistration calls in executeBindings.
        // Returning true tells the base class to schedule a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTrainingSessionType((com.mitania.databinding.LayoutRadioBtnBinding) object, fieldId);
            case 1 :
                return onChangeConsultationSessionType((com.mitania.databinding.LayoutRadioBtnBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelUserSelectedLocation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelPtScheduleResponse((androidx.lifecycle.LiveData<com.mitania.bases.states.IResult<java.util.List<com.mitania.network.response.models.personaltrainers.PTSchedule>>>) object, fieldId);
            case 4 :
                return onChangeViewmodelSessionCreationResponse((androidx.lifecycle.LiveData<com.mitania.bases.states.IResult<java.lang.String>>) object, fieldId);
            case 5 :
                return onChangeViewmodelShouldEnableCheckoutButton((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrainingSessionType(com.mitania.databinding.LayoutRadioBtnBinding TrainingSessionType, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0; any change to a single property
        // returns false, so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the consultation child, which uses bit 1 (0x2).
     */
    private boolean onChangeConsultationSessionType(com.mitania.databinding.LayoutRadioBtnBinding ConsultationSessionType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) reruns the location text block, guarded by mask 0x1804.
     */
    private boolean onChangeViewmodelUserSelectedLocation(androidx.lifecycle.LiveData<java.lang.String> ViewmodelUserSelectedLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) reruns the schedule blocks: the chip group, the spinner and the no-schedules
     * text.
     */
    private boolean onChangeViewmodelPtScheduleResponse(androidx.lifecycle.LiveData<com.mitania.bases.states.IResult<java.util.List<com.mitania.network.response.models.personaltrainers.PTSchedule>>> ViewmodelPtScheduleResponse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) reruns the checkout button visibility and loader block.
     */
    private boolean onChangeViewmodelSessionCreationResponse(androidx.lifecycle.LiveData<com.mitania.bases.states.IResult<java.lang.String>> ViewmodelSessionCreationResponse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) reruns the checkout enabled-state block.
     */
    private boolean onChangeViewmodelShouldEnableCheckoutButton(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewmodelShouldEnableCheckoutButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals gives this pass one consistent set of inputs, even if a
        // setter runs at the same time.
        java.lang.String ptName = mPtName;
        com.mitania.bases.services.ImageLoadingService imageLoadingService = mImageLoadingService;
        java.lang.String ptImageUrl = mPtImageUrl;
        com.mitania.peronaltrainercheckout.personaltrainerscheduleselection.PersonalTrainerScheduleSelectionViewModel viewmodel = mViewmodel;
        // These defaults (null, 0, false) stay in place whenever the view model, a LiveData or its
        // value is null, and the later branches turn them into hidden or disabled states.
        java.util.List<com.mitania.network.response.models.personaltrainers.PTSchedule> viewmodelPtScheduleResponseDataFetchData = null;
        int viewmodelPtScheduleResponseDataSize = 0;
        java.lang.Boolean viewmodelShouldEnableCheckoutButtonGetValue = null;
        androidx.lifecycle.LiveData<com.mitania.bases.states.IResult<java.util.List<com.mitania.network.response.models.personaltrainers.PTSchedule>>> viewmodelPtScheduleResponse = null;
        java.lang.String viewmodelUserSelectedLocationGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelShouldEnableCheckoutButtonGetValue = false;
        com.mitania.bases.states.IResult<java.util.List<com.mitania.network.response.models.personaltrainers.PTSchedule>> viewmodelPtScheduleResponseGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelUserSelectedLocation = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewmodelShouldEnableCheckoutButton = null;
        com.mitania.bases.states.ICommonStatus viewmodelPtScheduleResponseWhichStatus = null;
        androidx.lifecycle.LiveData<com.mitania.bases.states.IResult<java.lang.String>> viewmodelSessionCreationResponse = null;
        com.mitania.bases.states.IResult<java.lang.String> viewmodelSessionCreationResponseGetValue = null;
        com.mitania.bases.states.ICommonStatus viewmodelSessionCreationResponseWhichStatus = null;
        boolean viewmodelPtScheduleResponseDataIsNotNull = false;
        boolean viewmodelPtScheduleResponseWhichStatusLOADING = false;
        int viewmodelPtScheduleResponseWhichStatusLOADINGViewVISIBLEViewGONE = 0;
        boolean viewmodelSessionCreationResponseWhichStatusLOADING = false;
        int viewmodelSessionCreationResponseWhichStatusLOADINGViewINVISIBLEViewVISIBLE = 0;
        int viewmodelSessionCreationResponseWhichStatusLOADINGViewVISIBLEViewGONE = 0;
        boolean viewmodelPtScheduleResponseDataSizeEqualsInt0 = false;
        boolean viewmodelPtScheduleResponseDataSizeGreaterThanInt0 = false;
        boolean viewmodelPtScheduleResponseHasNoSchedules = false;
        boolean viewmodelPtScheduleResponseHasSchedules = false;
        int viewmodelPtScheduleResponseHasNoSchedulesViewVISIBLEViewGONE = 0;
        int viewmodelPtScheduleResponseHasSchedulesViewVISIBLEViewINVISIBLE = 0;

        // 0x183c combines bits 2 to 5, 11 and 12, so view-model reads happen only when one of them
        // changed or on a full refresh.
        if ((dirtyFlags & 0x183cL) != 0) {


            // 0x1804 means the location LiveData, the view model or a full refresh changed.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.userSelectedLocation
                        viewmodelUserSelectedLocation = viewmodel.get_userSelectedLocation();
                    }
                // Moves observation from any previous LiveData to the current one, or drops it
                // when null; later value changes arrive at onFieldChange as field 2.
                updateLiveDataRegistration(2, viewmodelUserSelectedLocation);


                if (viewmodelUserSelectedLocation != null) {
                    // read viewmodel.userSelectedLocation.getValue()
                    viewmodelUserSelectedLocationGetValue = viewmodelUserSelectedLocation.getValue();
                }
            }
            // 0x1808 covers the schedule LiveData, the view model and a full refresh.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.ptScheduleResponse
                        viewmodelPtScheduleResponse = viewmodel.get_ptScheduleResponse();
                    }
                // Registers the schedule LiveData under field 3, so a new value marks bit 3
                // through onChangeViewmodelPtScheduleResponse.
                updateLiveDataRegistration(3, viewmodelPtScheduleResponse);


                if (viewmodelPtScheduleResponse != null) {
                    // read viewmodel.ptScheduleResponse.getValue()
                    viewmodelPtScheduleResponseGetValue = viewmodelPtScheduleResponse.getValue();
                }


                // With a null result, both the data and the status stay null; the status then does
                // not equal LOADING, so the spinner becomes GONE, and the null data makes both
                // schedule flags false.
                if (viewmodelPtScheduleResponseGetValue != null) {
                    // read viewmodel.ptScheduleResponse.getValue().fetchData()
                    viewmodelPtScheduleResponseDataFetchData = viewmodelPtScheduleResponseGetValue.fetchData();
                    // read viewmodel.ptScheduleResponse.getValue().whichStatus()
                    viewmodelPtScheduleResponseWhichStatus = viewmodelPtScheduleResponseGetValue.whichStatus();
                }


                // read viewmodel.ptScheduleResponse.getValue().fetchData() != null
                viewmodelPtScheduleResponseDataIsNotNull = (viewmodelPtScheduleResponseDataFetchData) != (null);
                // read viewmodel.ptScheduleResponse.getValue().whichStatus() == CommonStatusImp.LOADING
                viewmodelPtScheduleResponseWhichStatusLOADING = (viewmodelPtScheduleResponseWhichStatus) == (com.mitania.bases.states.CommonStatusImp.LOADING);
                // These high bits live only in the local dirtyFlags and are never stored in
                // mDirtyFlags. 0x100000 and 0x400000 request the size comparisons below when the
                // data is non-null, and 0x80000 and 0x200000 mark the null path.
                if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewmodelPtScheduleResponseDataIsNotNull) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                // 0x10000 records the LOADING branch and 0x8000 the other branch; the visibility
                // result that follows is VISIBLE for LOADING and GONE otherwise.
                if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewmodelPtScheduleResponseWhichStatusLOADING) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read viewmodel.ptScheduleResponse.getValue().whichStatus() == CommonStatusImp.LOADING ? View.VISIBLE : View.GONE
                viewmodelPtScheduleResponseWhichStatusLOADINGViewVISIBLEViewGONE = ((viewmodelPtScheduleResponseWhichStatusLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1810 covers the session-creation LiveData, the view model and a full refresh.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sessionCreationResponse
                        viewmodelSessionCreationResponse = viewmodel.get_sessionCreationResponse();
                    }
                // Registers the session-creation LiveData under field 4 for onFieldChange.
                updateLiveDataRegistration(4, viewmodelSessionCreationResponse);


                if (viewmodelSessionCreationResponse != null) {
                    // read viewmodel.sessionCreationResponse.getValue()
                    viewmodelSessionCreationResponseGetValue = viewmodelSessionCreationResponse.getValue();
                }


                // A null result leaves the status null, which does not equal LOADING, so the
                // button shows and the loader hides.
                if (viewmodelSessionCreationResponseGetValue != null) {
                    // read viewmodel.sessionCreationResponse.getValue().whichStatus()
                    viewmodelSessionCreationResponseWhichStatus = viewmodelSessionCreationResponseGetValue.whichStatus();
                }


                // read viewmodel.sessionCreationResponse.getValue().whichStatus() == CommonStatusImp.LOADING
                viewmodelSessionCreationResponseWhichStatusLOADING = (viewmodelSessionCreationResponseWhichStatus) == (com.mitania.bases.states.CommonStatusImp.LOADING);
                // While the status is LOADING, the checkout button becomes INVISIBLE, keeping its
                // layout space, and the loader becomes VISIBLE; in every other case the button is
                // VISIBLE and the loader is GONE. The bit pairs 0x4000/0x4000000 and
                // 0x2000/0x2000000 record which branch was taken.
                if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewmodelSessionCreationResponseWhichStatusLOADING) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }


                // read viewmodel.sessionCreationResponse.getValue().whichStatus() == CommonStatusImp.LOADING ? View.INVISIBLE : View.VISIBLE
                viewmodelSessionCreationResponseWhichStatusLOADINGViewINVISIBLEViewVISIBLE = ((viewmodelSessionCreationResponseWhichStatusLOADING) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read viewmodel.sessionCreationResponse.getValue().whichStatus() == CommonStatusImp.LOADING ? View.VISIBLE : View.GONE
                viewmodelSessionCreationResponseWhichStatusLOADINGViewVISIBLEViewGONE = ((viewmodelSessionCreationResponseWhichStatusLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1820 covers the enable flag, the view model and a full refresh; the flag is a
            // MediatorLiveData but is observed the same way, as field 5.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.shouldEnableCheckoutButton
                        viewmodelShouldEnableCheckoutButton = viewmodel.get_shouldEnableCheckoutButton();
                    }
                updateLiveDataRegistration(5, viewmodelShouldEnableCheckoutButton);


                if (viewmodelShouldEnableCheckoutButton != null) {
                    // read viewmodel.shouldEnableCheckoutButton.getValue()
                    viewmodelShouldEnableCheckoutButtonGetValue = viewmodelShouldEnableCheckoutButton.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.shouldEnableCheckoutButton.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelShouldEnableCheckoutButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShouldEnableCheckoutButtonGetValue);
            }
        }

        // 0x500000 is 0x100000 plus 0x400000, so the list size is read only on the non-null-data
        // branch. For example, a list of 3 gives a size of 3, which makes equals-zero false and
        // greater-than-zero true.
        if ((dirtyFlags & 0x500000L) != 0) {

                if (viewmodelPtScheduleResponseDataFetchData != null) {
                    // read viewmodel.ptScheduleResponse.getValue().fetchData().size()
                    viewmodelPtScheduleResponseDataSize = viewmodelPtScheduleResponseDataFetchData.size();
                }

            if ((dirtyFlags & 0x100000L) != 0) {

                    // read viewmodel.ptScheduleResponse.getValue().fetchData().size() == 0
                    viewmodelPtScheduleResponseDataSizeEqualsInt0 = (viewmodelPtScheduleResponseDataSize) == (0);
            }
            if ((dirtyFlags & 0x400000L) != 0) {

                    // read viewmodel.ptScheduleResponse.getValue().fetchData().size() > 0
                    viewmodelPtScheduleResponseDataSizeGreaterThanInt0 = (viewmodelPtScheduleResponseDataSize) > (0);
            }
        }

        // Combines the null check with the size checks. Null data makes both flags false; an empty
        // list makes only noSchedules true; a list of 3 makes only hasSchedules true.
        if ((dirtyFlags & 0x1808L) != 0) {

                // read viewmodel.ptScheduleResponse.getValue().fetchData() != null ? viewmodel.ptScheduleResponse.getValue().fetchData().size() == 0 : false
                viewmodelPtScheduleResponseHasNoSchedules = ((viewmodelPtScheduleResponseDataIsNotNull) ? (viewmodelPtScheduleResponseDataSizeEqualsInt0) : (false));
                // read viewmodel.ptScheduleResponse.getValue().fetchData() != null ? viewmodel.ptScheduleResponse.getValue().fetchData().size() > 0 : false
                viewmodelPtScheduleResponseHasSchedules = ((viewmodelPtScheduleResponseDataIsNotNull) ? (viewmodelPtScheduleResponseDataSizeGreaterThanInt0) : (false));
            // These bits record the branch taken: 0x1000000 or 0x800000 for noSchedules, and
            // 0x40000 or 0x20000 for hasSchedules.
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewmodelPtScheduleResponseHasNoSchedules) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewmodelPtScheduleResponseHasSchedules) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read noSchedules ? View.VISIBLE : View.GONE
                viewmodelPtScheduleResponseHasNoSchedulesViewVISIBLEViewGONE = ((viewmodelPtScheduleResponseHasNoSchedules) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read hasSchedules ? View.VISIBLE : View.INVISIBLE
                viewmodelPtScheduleResponseHasSchedulesViewVISIBLEViewINVISIBLE = ((viewmodelPtScheduleResponseHasSchedules) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // From here each view write is guarded by the mask of its inputs, so views whose inputs
        // did not change are left untouched.
        if ((dirtyFlags & 0x1820L) != 0) {

            this.btnCheckout.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelShouldEnableCheckoutButtonGetValue);
        }
        // Both views follow the same LOADING test, so the button and the loader swap places while
        // a session is being created.
        if ((dirtyFlags & 0x1810L) != 0) {

            this.btnCheckout.setVisibility(viewmodelSessionCreationResponseWhichStatusLOADINGViewINVISIBLEViewVISIBLE);
            this.loader.setVisibility(viewmodelSessionCreationResponseWhichStatusLOADINGViewVISIBLEViewGONE);
        }
        // The chip group, the spinner and the no-schedules text are written together because all
        // three come from the same schedule result.
        if ((dirtyFlags & 0x1808L) != 0) {

            this.cgSchedule.setVisibility(viewmodelPtScheduleResponseHasSchedulesViewVISIBLEViewINVISIBLE);
            this.mboundView6.setVisibility(viewmodelPtScheduleResponseWhichStatusLOADINGViewVISIBLEViewGONE);
            this.tvNoSchedules.setVisibility(viewmodelPtScheduleResponseHasNoSchedulesViewVISIBLEViewGONE);
        }
        // The option labels are read from string resources and set only on a full refresh (bit
        // 12), because no variable feeds them.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.consultationSessionType.setTextToDisplay(getRoot().getResources().getString(R.string.consultation_option));
            this.trainingSessionType.setTextToDisplay(getRoot().getResources().getString(R.string.training_option));
        }
        // Writes the current location value into the edit field; a null value from any missing
        // link is passed through as null.
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLocationSelection, viewmodelUserSelectedLocationGetValue);
        }
        // Reruns when the URL (bit 9), the service (bit 8) or a full refresh (bit 12) is dirty. It
        // passes the URL, a default placeholder drawable, the service and a dimension resource to
        // bindImage.
        if ((dirtyFlags & 0x1300L) != 0) {

            com.mitania.bases.BindAdaptersKt.bindImage(this.ivPersonalTrainer, ptImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPersonalTrainer.getContext(), R.drawable.default_placeholder), imageLoadingService, this.ivPersonalTrainer.getResources().getDimension(R.dimen._2dp), false);
        }
        // Only bit 7 (ptName) or a full refresh reaches this block.
        if ((dirtyFlags & 0x1080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPtName, ptName);
        }
        // The children run after this binding's writes, so the labels set on them above are
        // applied in this same pass.
        executeBindingsOn(consultationSessionType);
        executeBindingsOn(trainingSessionType);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trainingSessionType
        flag 1 (0x2L): consultationSessionType
        flag 2 (0x4L): viewmodel.userSelectedLocation
        flag 3 (0x8L): viewmodel.ptScheduleResponse
        flag 4 (0x10L): viewmodel.sessionCreationResponse
        flag 5 (0x20L): viewmodel.shouldEnableCheckoutButton
        flag 6 (0x40L): isFavorite
        flag 7 (0x80L): ptName
        flag 8 (0x100L): imageLoadingService
        flag 9 (0x200L): ptImageUrl
        flag 10 (0x400L): ptReview
        flag 11 (0x800L): viewmodel
        flag 12 (0x1000L): null
    flag mapping end*/
}
