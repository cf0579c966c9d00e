package com.mitania;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The module's layout-to-binding mapper that the data binding compiler generates. Each data-binding
 * layout has one row below: its layout id, the tag its root carries, and its *BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** Builds a layout's binding from its root view. */
  private interface Factory {
    ViewDataBinding create(DataBindingComponent component, View root);
  }

  private static final HashMap<Integer, String> TAGS = new HashMap<>();
  private static final HashMap<Integer, Factory> FACTORIES = new HashMap<>();
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  private static void add(int layoutId, String tag, Factory factory) {
    TAGS.put(layoutId, tag);
    FACTORIES.put(layoutId, factory);
    LAYOUT_IDS.put(tag, layoutId);
  }

  static {
    // One row per layout, e.g.:
    // add(R.layout.plan_name_layout, "layout/plan_name_layout_0", com.mitania.databinding.PlanNameLayoutBindingImpl::new);
    add(R.layout.activity_registration_container, "layout/activity_registration_container_0", com.mitania.databinding.ActivityRegistrationContainerBindingImpl::new);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Factory factory = FACTORIES.get(layoutId);
    if (factory == null) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!TAGS.get(layoutId).equals(tag)) {
      throw new IllegalArgumentException("The tag for " + TAGS.get(layoutId) + " is invalid. Received: " + tag);
    }
    return factory.create(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LAYOUT_IDS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /** BR id to name, read from com.mitania.BR's constants. */
  private static class InnerBrLookup {
    static final HashMap<Integer, String> sKeys = new HashMap<>();

    static {
      for (Field field : BR.class.getFields()) {
        if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
          try {
            sKeys.put(field.getInt(null), field.getName());
          } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
          }
        }
      }
    }
  }
}
