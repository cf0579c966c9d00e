/*
 * Binds a Gym model and an ImageLoadingService to a CardView with banner and logo images, name and
 * address texts, and a TextView shown only for main branches. Setting either variable marks a
 * dirty bit. executeBindings re-reads the text fields only when the gym or a full refresh is
 * pending. It re-runs both image loads when any bit is set, because they depend on both the gym's
 * URLs and the loading service.
 */
package com.mitania.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitania.BR;

public class NearestGymItemViewBindingImpl extends NearestGymItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public NearestGymItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped, with index 0 as the root card and index 5 as the main-branch
        // TextView, which is kept privately.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NearestGymItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivGymBanner.setTag(null);
        this.ivGymLogo.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvGymAddress.setTag(null);
        this.tvGymName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for imageLoading, 0x2 for gym and 0x4 for a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only imageLoading and gym are accepted. Others return false.
        if (BR.imageLoading == variableId) {
            setImageLoading((com.mitania.bases.services.ImageLoadingService) variable);
        }
        else if (BR.gym == variableId) {
            setGym((com.mitania.bases.ui_models.home.Gym) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageLoading(@Nullable com.mitania.bases.services.ImageLoadingService ImageLoading) {
        this.mImageLoading = ImageLoading;
        synchronized(this) {
            // Sets only 0x1, which passes the image mask 0x7 but not the text mask 0x6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageLoading);
        super.requestRebind();
    }
    @Override
    public void setGym(@Nullable com.mitania.bases.ui_models.home.Gym Gym) {
        this.mGym = Gym;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.gym);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset happen under the lock, so setter calls during binding
            // remain pending.
            mDirtyFlags = 0;
        }
        com.mitania.bases.services.ImageLoadingService ImageLoading = mImageLoading;
        java.lang.String logo = null;
        java.lang.String bannerImage = null;
        java.lang.String gymName = null;
        boolean isMainBranch = false;
        java.lang.String address = null;
        com.mitania.bases.ui_models.home.Gym gym = mGym;
        int mboundView5AndroidViewVISIBLEAndroidViewGONE = 0;

        // A null gym leaves every string null and isMainBranch false.
        if ((dirtyFlags & 0x7L) != 0) {

            // Name, address and the branch flag are re-read only for a gym change or a full
            // refresh.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (gym != null) {
                        // read gym.address
                        address = gym.getAddress();
                        // read gym.isMainBranch
                        isMainBranch = gym.isMainBranch();
                        // read gym.name
                        gymName = gym.getName();
                    }

                if((dirtyFlags & 0x6L) != 0) {
                    if(isMainBranch) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read gym.isMainBranch ? View.VISIBLE : View.GONE
                    mboundView5AndroidViewVISIBLEAndroidViewGONE = isMainBranch ? android.view.View.VISIBLE : android.view.View.GONE;
            }

                // Logo and banner are read for any dirty bit, so a new ImageLoadingService reloads
                // the images from the current gym's URLs.
                if (gym != null) {
                    // read gym.logo
                    logo = gym.getLogo();
                    // read gym.bannerImage
                    bannerImage = gym.getBannerImage();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after only setImageLoading(service), dirtyFlags is 0x1, so both bindImage
            // calls run with the existing gym's URLs and the new service while the 0x6 block below
            // is skipped. The placeholder drawable is fetched on every pass, and the banner call
            // also passes the _4dp dimension converted to pixels.
            com.mitania.bases.BindAdaptersKt.bindImage(this.ivGymBanner, bannerImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGymBanner.getContext(), com.mitania.R.drawable.default_placeholder), ImageLoading, ivGymBanner.getResources().getDimension(com.mitania.R.dimen._4dp), true);
            com.mitania.bases.BindAdaptersKt.bindImage(this.ivGymLogo, logo, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGymLogo.getContext(), com.mitania.R.drawable.default_placeholder), ImageLoading, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // GONE removes the branch label from the layout when isMainBranch is false, including
            // when gym is null.
            this.mboundView5.setVisibility(mboundView5AndroidViewVISIBLEAndroidViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGymAddress, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGymName, gymName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so updates come only through the two
        // setters.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
