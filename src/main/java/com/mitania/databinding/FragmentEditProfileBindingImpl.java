/*
 * Binds the edit-profile screen's avatar image and gender radio buttons to a user info object and
 * an image loader, and hosts an included toolbar binding. Setters OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock and rewrites only the
 * views whose masks overlap them. The toolbar binding shares invalidation, pending-work checks,
 * the lifecycle owner and the execution pass with this one.
 */
package com.mitania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitania.BR;
import com.mitania.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 26 slots. The toolbar include sits in slot 4 inside the root, the views with
        // ids fill slots 5 to 25, and slots 1 to 3 hold the avatar image and the two radio
        // buttons, placed by their binding tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"edit_profile_toolbar"},
            new int[] {4},
            new int[] {R.layout.edit_profile_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.tv_upload_new_photo, 6);
        sViewsWithIds.put(R.id.tv_delete_profile_photo, 7);
        sViewsWithIds.put(R.id.atv_first_name, 8);
        sViewsWithIds.put(R.id.atv_last_name, 9);
        sViewsWithIds.put(R.id.tv_first_name_error, 10);
        sViewsWithIds.put(R.id.tv_last_name_error, 11);
        sViewsWithIds.put(R.id.atv_email, 12);
        sViewsWithIds.put(R.id.tv_email_error, 13);
        sViewsWithIds.put(R.id.atv_phone_number, 14);
        sViewsWithIds.put(R.id.tv_phone_error, 15);
        sViewsWithIds.put(R.id.tv_personal_info, 16);
        sViewsWithIds.put(R.id.tv_gender, 17);
        sViewsWithIds.put(R.id.rg_gender, 18);
        sViewsWithIds.put(R.id.atv_date_of_birth, 19);
        sViewsWithIds.put(R.id.atv_country, 20);
        sViewsWithIds.put(R.id.atv_city, 21);
        sViewsWithIds.put(R.id.tv_body_info, 22);
        sViewsWithIds.put(R.id.atv_weight, 23);
        sViewsWithIds.put(R.id.atv_height, 24);
        sViewsWithIds.put(R.id.barrier3, 25);
    }
    /**
     * Bits are 0x1 toolbar, 0x2 userInfo, 0x4 imageLoading and 0x8 full invalidation. The all-set
     * start value is replaced with 0x8 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the toolbar, handled as case 0 in
        // onFieldChange. Every other view comes straight from its mapped slot.
        super(bindingComponent, root, 1
            , (com.mitania.customview.AuthCompoundView) bindings[21]
            , (com.mitania.customview.AuthCompoundView) bindings[20]
            , (com.mitania.customview.AuthCompoundView) bindings[19]
            , (com.mitania.customview.AuthCompoundView) bindings[12]
            , (com.mitania.customview.AuthCompoundView) bindings[8]
            , (com.mitania.customview.AuthCompoundView) bindings[24]
            , (com.mitania.customview.AuthCompoundView) bindings[9]
            , (com.mitania.customview.AuthCompoundView) bindings[14]
            , (com.mitania.customview.AuthCompoundView) bindings[23]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[18]
            , (com.mitania.databinding.EditProfileToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that let mapBindings locate these views; slot 0 is the root
        // ConstraintLayout.
        this.ivProfileImg.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.rbFemale.setTag(null);
        this.rbMale.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks tested in executeBindings, so this forces the avatar
                // and both radio buttons to be rewritten.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Only userInfo and imageLoading are accepted; any other id changes nothing and returns
        // false.
        if (BR.userInfo == variableId) {
            setUserInfo((com.mitania.bases.ui_models.UserInfo) variable);
        }
        else if (BR.imageLoading == variableId) {
            setImageLoading((com.mitania.bases.services.ImageLoadingService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.mitania.bases.ui_models.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // userInfo feeds both the avatar (mask 0xe) and the gender buttons (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    @Override
    public void setImageLoading(@Nullable com.mitania.bases.services.ImageLoadingService ImageLoading) {
        this.mImageLoading = ImageLoading;
        synchronized(this) {
            // imageLoading affects only the avatar, which is why bit 0x4 is absent from mask 0xa.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.imageLoading);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on to the included toolbar binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar; returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.mitania.databinding.EditProfileToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.mitania.databinding.EditProfileToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change of the toolbar sets bit 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears it under the lock, so bits set during the pass
            // schedule a new pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitania.bases.ui_models.UserInfo userInfo = mUserInfo;
        com.mitania.bases.services.ImageLoadingService imageLoading = mImageLoading;
        boolean userInfoGenderEqualsInt1 = false;
        java.lang.String userInfoAvatar = null;
        boolean userInfoGenderNotEqualsInt1 = false;

        if ((dirtyFlags & 0xeL) != 0) {


            // safeUnbox turns a null gender, or a null userInfo, into 0. Example: gender 1 checks
            // male and unchecks female, while gender 0, 2 or null checks female and unchecks male,
            // so each pass sets exactly one of the two buttons as checked.
            if ((dirtyFlags & 0xaL) != 0) {

                    // read safeUnbox(userInfo.gender)
                    int userInfoGender = androidx.databinding.ViewDataBinding.safeUnbox((userInfo != null) ? userInfo.getGender() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(userInfo.gender) == 1
                    userInfoGenderEqualsInt1 = userInfoGender == 1;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(userInfo.gender) != 1
                    userInfoGenderNotEqualsInt1 = userInfoGender != 1;
            }
                // The avatar is read whenever either variable changed, because the image call
                // below needs the current URL even when only the loader was replaced.
                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Binds the avatar through the current loader, passing the account-circle drawable as
            // the placeholder and a final flag of true.
            com.mitania.bases.BindAdaptersKt.bindImage(this.ivProfileImg, userInfoAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivProfileImg.getContext(), R.drawable.ic_baseline_account_circle_24), imageLoading, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFemale, userInfoGenderNotEqualsInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMale, userInfoGenderEqualsInt1);
        }
        // Runs the toolbar's pending bindings in the same pass, after the avatar and the radio
        // buttons.
        executeBindingsOn(toolbar);
    }
}
