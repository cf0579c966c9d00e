/*
 * Installs one click handler on the back text, and the handler forwards to whatever listener is
 * set at the moment of the click. Flag 0x1 marks a listener change and 0x2 a full invalidation.
 * Only a full pass installs the handler, since a new listener needs no rebinding.
 */
package com.mitania.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.mitania.BR;
import com.mitania.dietcenter_subscription_details.epoxy.BackClickListener;

/** Generated-style binding for res/layout/back_button_item_layout.xml: a click on the back text calls the listener. */
public class BackButtonItemLayoutBindingImpl extends BackButtonItemLayoutBinding implements com.mitania.generated.callback.OnClickListener.Listener {
  @androidx.annotation.NonNull
  private final FrameLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback1;
  private long mDirtyFlags = -1;

  public BackButtonItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // With no id table, the two slots, the root and the back text, are found by their layout tags
    // alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private BackButtonItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBack.setTag(null);
    setRootTag(root);
    // Built before invalidateAll so the handler exists when the first pass installs it; its id 1
    // comes back as sourceId.
    mCallback1 = new com.mitania.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the listener id is accepted, and a value of another type fails the cast.
    if (BR.listener == variableId) {
      setListener((BackClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListener(@Nullable BackClickListener Listener) {
    this.mListener = Listener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Setting the listener alone (0x1) skips this, so the handler stays the same object.
    if ((dirtyFlags & 0x2L) != 0) {
      this.tvBack.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Copied to a local so one read serves both the null check and the call. A click before any
    // listener is set does nothing.
    BackClickListener listener = mListener;
    if (listener != null) {
      listener.onBackClicked();
    }
  }
}
