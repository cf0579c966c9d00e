/*
 * Fills the top-package card from a TopPackages item and an image loader. The constructor collects
 * the layout's nine views into an array, hands the typed ones to the parent and queues a full
 * first pass. setItem and setImageLoading only store a value, set a dirty bit and request a
 * rebind. executeBindings later takes and clears the bits under the object's lock, derives display
 * strings from the item, and writes them and the image to the views. Bits 0x1 and 0x4 drive the
 * text views, while any of 0x1, 0x2 or 0x4 rebinds the image.
 */
package com.mitania.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitania.BR;
import com.mitania.R;

public class TopPackagesViewLayoutBindingImpl extends TopPackagesViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression get the fixed slots 7 and 8. Slots 0 to
        // 6 hold the root card and the views that carry expressions.
        sViewsWithIds.put(R.id.compose_view, 7);
        sViewsWithIds.put(R.id.tv_currency, 8);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public TopPackagesViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, one slot for each index from 0 to 8, which
        // mapBindings fills by walking the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TopPackagesViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of zero means no bound value is watched for changes, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag each bound view carried for mapBindings. The root's tag is cleared too,
        // then replaced by setRootTag.
        this.ivPackageImage.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMeals.setTag(null);
        this.tvPackageDuration.setTag(null);
        this.tvPackageName.setTag(null);
        this.tvPackagePrice.setTag(null);
        this.tvPlanOriginalPrice.setTag(null);
        setRootTag(root);
        // Queues a first binding pass with every expression dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone passes both the 0x7 and 0x5 tests in
                // executeBindings, so any bits it overwrites are recomputed anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 alone, even though that bit only
            // affects the image.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id but item and imageLoading returns false, so the caller can tell this layout has
        // no such variable.
        if (BR.item == variableId) {
            // A value of another type throws ClassCastException here rather than returning false.
            setItem((com.mitania.bases.ui_models.home.TopPackages) variable);
        }
        else if (BR.imageLoading == variableId) {
            setImageLoading((com.mitania.bases.services.ImageLoadingService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mitania.bases.ui_models.home.TopPackages Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies item, then schedules a rebind. The views change on the next binding
        // pass, not inside this call.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setImageLoading(@Nullable com.mitania.bases.services.ImageLoadingService ImageLoading) {
        this.mImageLoading = ImageLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageLoading);
        // Bit 0x2 only passes the 0x7 tests in executeBindings, so a new loader rebinds the image
        // while the text views keep their content.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered to observe, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass then
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitania.bases.ui_models.home.TopPackages Item = mItem;
        java.lang.String tvPlanOriginalPriceTxtOriginalPriceTopPackagesOriginalPrice = null;
        java.lang.String tvPlanOriginalPriceStrOriginalPrice = null;
        double itemPrice = 0;
        java.lang.String tvPackagePriceJavaLangStringValueOfItemPrice = null;
        com.mitania.bases.services.ImageLoadingService imageLoading = mImageLoading;
        java.lang.String ivPackageImageImageItemImageString = null;
        int itemNumOfDays = 0;
        java.lang.String tvPackageDurationJavaLangStringValueOfItemNumOfDaysRDrawableDays = null;
        java.lang.String tvPackageNameItemName = null;
        java.lang.String tvPackageDurationItemNumOfDaysRDrawableDays = null;
        java.lang.String ivPackageImageImageItemImage = null;
        int numOfMeals = 0;
        boolean strNotEmpty = false;
        java.lang.String tvMealsNumOfMealsNumOfMealsR = null;
        java.lang.Double strOriginalPrice = null;
        int strNotEmptyViewGONEViewVISIBLE = 0;
        java.lang.String itemOriginalPrice = null;

        // 0x7 matches any of the three flags. With none set, the method writes nothing to the
        // views.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null item the locals keep their defaults: 0 for the counts and the price,
                // null for the strings.
                if (Item != null) {
                    // read Item.numOfDays
                    itemNumOfDays = Item.getNumOfDays();
                    // read Item.originalPrice
                    itemOriginalPrice = Item.getOriginalPrice();
                    // read Item.name
                    tvPackageNameItemName = Item.getName();
                    // read Item.numOfMeals
                    numOfMeals = Item.getNumOfMeals();
                    // read Item.price
                    itemPrice = Item.getPrice();
                }


                // 0x5 means item or invalidate-all. A pass triggered only by setImageLoading skips
                // all text formatting.
                if((dirtyFlags & 0x5L) != 0) {

                        // read (Item.numOfDays) + (" ")
                        tvPackageDurationJavaLangStringValueOfItemNumOfDaysRDrawableDays = (itemNumOfDays) + (" ");
                        // read Double.valueOf(Item.originalPrice)
                        strOriginalPrice = Double.valueOf(itemOriginalPrice);
                        // read tvPlanOriginalPrice.getResources().getString(com.mitania.R.string.txt_original_price, Item.originalPrice)
                        tvPlanOriginalPriceStrOriginalPrice = tvPlanOriginalPrice.getResources().getString(R.string.txt_original_price, itemOriginalPrice);
                        tvPlanOriginalPriceTxtOriginalPriceTopPackagesOriginalPrice = tvPlanOriginalPriceStrOriginalPrice;
                        // read tvMeals.getResources().getString(com.mitania.R.string.num_of_meals, Item.numOfMeals)
                        tvMealsNumOfMealsNumOfMealsR = tvMeals.getResources().getString(R.string.num_of_meals, numOfMeals);
                        // read "" + (Item.price)
                        tvPackagePriceJavaLangStringValueOfItemPrice = "" + itemPrice;
                        // read ((Item.numOfDays) + (" ")) + (tvPackageDuration.getResources().getString(com.mitania.R.string.days))
                        tvPackageDurationItemNumOfDaysRDrawableDays = (tvPackageDurationJavaLangStringValueOfItemNumOfDaysRDrawableDays) + (tvPackageDuration.getResources().getString(R.string.days));
                        // read safeUnbox(Double.valueOf(Item.originalPrice))
                        strNotEmpty = ViewDataBinding.safeUnbox(strOriginalPrice) != 0.0;
                    // strNotEmpty holds whether originalPrice parsed to a non-zero number. For
                    // example "150" makes the original-price text VISIBLE, while "0" or "0.0"
                    // makes it GONE.
                    if((dirtyFlags & 0x5L) != 0) {
                        if(strNotEmpty) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // read strNotEmpty ? View.VISIBLE : View.GONE
                    strNotEmptyViewGONEViewVISIBLE = ((strNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // The image path uses 0x7, so it is also recomputed when only the image loader
                // changed.
                if((dirtyFlags & 0x7L) != 0) {

                        // read Item != null ? Item.image : null
                        ivPackageImageImageItemImage = (Item != null) ? Item.getImage() : null;
                        // read Item.image != null
                        strNotEmpty = (ivPackageImageImageItemImage) != (null);
                    // strNotEmpty is reused here with a new meaning: whether the item's image is
                    // non-null. A null image, or a null item, is passed on as an empty string.
                    if((dirtyFlags & 0x7L) != 0) {
                        if(strNotEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read Item.image != null ? Item.image : ""
                    ivPackageImageImageItemImageString = ((strNotEmpty) ? (ivPackageImageImageItemImage) : (""));
                }
        }
        // Runs for any dirty bit, because the loader is one of the image binding's arguments.
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the image string, a placeholder drawable loaded from resources, the current
            // loader, and the _3dp dimension twice.
            com.mitania.bases.BindAdaptersKt.bindImage(this.ivPackageImage, ivPackageImageImageItemImageString, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPackageImage.getContext(), R.drawable.default_placeholder), imageLoading, ivPackageImage.getResources().getDimension(R.dimen._3dp), ivPackageImage.getResources().getDimension(R.dimen._3dp));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The meals text comes from the num_of_meals format string, with the integer meal
            // count as its argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeals, tvMealsNumOfMealsNumOfMealsR);
            // The duration is the day count, a space, then the days string. For example 30 gives
            // "30 " followed by that string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageDuration, tvPackageDurationItemNumOfDaysRDrawableDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageName, tvPackageNameItemName);
            // Concatenation prints the double through Double.toString, so a price of 25 shows as
            // "25.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackagePrice, tvPackagePriceJavaLangStringValueOfItemPrice);
            // This text is formatted from the raw originalPrice string, not from the parsed
            // number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanOriginalPrice, tvPlanOriginalPriceTxtOriginalPriceTopPackagesOriginalPrice);
            // Visibility is set in the same 0x5 block, so it always matches the text computed in
            // the same pass.
            this.tvPlanOriginalPrice.setVisibility(strNotEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag: 0x1L item, 0x2L imageLoading, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
