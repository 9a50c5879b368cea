/*
 * Turns a layout resource id and an inflated root view into the matching binding object, and
 * answers the reverse lookups the data-binding runtime asks for. getDataBinder first maps the
 * resource id to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root
 * view's tag against the expected "layout/NAME_0" string before it constructs the binding.
 * getLayoutId goes the other way, from that tag string back to the resource id.
 * convertBrIdToString names BR ids, and collectDependencies returns the base-adapters mapper to
 * the caller. The two nested bindings hold no variables, so their only state is a dirty flag that
 * is raised on construction and cleared by executeBindings.
 */
package com.syvorio.mathpid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvorio.mathpid.databinding.ItemCategoryDropdownBindingImpl;
import com.syvorio.mathpid.databinding.ItemCurriculumStageBindingImpl;
import com.syvorio.mathpid.databinding.ItemCurriculumUnitBinding;
import com.syvorio.mathpid.databinding.ItemLmsclassStageBindingImpl;
import com.syvorio.mathpid.databinding.ItemRankingBindingImpl;
import com.syvorio.mathpid.databinding.ItemSelectGradeBinding;

import java.lang.Integer;
import java.lang.Object;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app module's data-binding mapper, in the form the data-binding compiler emits: it maps each
 * data-binding layout (res/layout files whose root carries the tag "layout/NAME_0") to its binding
 * class.
 *
 * item_curriculum_unit and item_select_grade have abstract binding classes but no generated Impl in
 * the sources, so their Impls (which the compiler would also have generated) are nested here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ITEMCATEGORYDROPDOWN = 1;

  private static final int LAYOUT_ITEMCURRICULUMSTAGE = 2;

  private static final int LAYOUT_ITEMCURRICULUMUNIT = 3;

  private static final int LAYOUT_ITEMLMSCLASSSTAGE = 4;

  private static final int LAYOUT_ITEMRANKING = 5;

  private static final int LAYOUT_ITEMSELECTGRADE = 6;

  /**
   * Keys are R.layout ids and values are the local constants above; the capacity of 6 matches the
   * six entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_dropdown, LAYOUT_ITEMCATEGORYDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_curriculum_stage, LAYOUT_ITEMCURRICULUMSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_curriculum_unit, LAYOUT_ITEMCURRICULUMUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lmsclass_stage, LAYOUT_ITEMLMSCLASSSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking, LAYOUT_ITEMRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_grade, LAYOUT_ITEMSELECTGRADE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module misses the table and yields 0, so the method skips the
    // switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // A null tag means the root was not inflated from a data-binding layout, so no binding can
      // be built for it.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ITEMCATEGORYDROPDOWN: {
          // Calling equals on the literal means a non-String tag just fails the comparison, and
          // the method throws the IllegalArgumentException below rather than a ClassCastException.
          if ("layout/item_category_dropdown_0".equals(tag)) {
            return new ItemCategoryDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_dropdown is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCURRICULUMSTAGE: {
          if ("layout/item_curriculum_stage_0".equals(tag)) {
            return new ItemCurriculumStageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_curriculum_stage is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCURRICULUMUNIT: {
          if ("layout/item_curriculum_unit_0".equals(tag)) {
            return new ItemCurriculumUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_curriculum_unit is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLMSCLASSSTAGE: {
          if ("layout/item_lmsclass_stage_0".equals(tag)) {
            return new ItemLmsclassStageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lmsclass_stage is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRANKING: {
          if ("layout/item_ranking_0".equals(tag)) {
            return new ItemRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSELECTGRADE: {
          if ("layout/item_select_grade_0".equals(tag)) {
            return new ItemSelectGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_grade is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every local id
    // in that table has a case above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only <merge>-rooted layouts bind to several root views; this app has none.
    if (views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Resource ids are never 0, so returning 0 for a null or unknown tag cannot clash with a real
    // layout.
    if (tag == null) {
      return 0;
    }
    // The map lives in a nested holder class, so it is filled on first access to
    // InnerLayoutIdLookup rather than when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0..8.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this class has the same simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /** The BR ids the binding Impls pass to setVariable / notifyPropertyChanged. */
  private static class InnerBrLookup {
    /**
     * Keys run 0 to 8 with no gaps; 0 is "_all", the id for every variable at once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapterPosition");
      sKeys.put(2, "baseCustomerViewModel");
      sKeys.put(3, "data");
      sKeys.put(4, "expanded");
      sKeys.put(5, "expanded2");
      sKeys.put(6, "showBottom");
      sKeys.put(7, "state");
      sKeys.put(8, "themeColorInt");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/item_category_dropdown_0", R.layout.item_category_dropdown);
      sKeys.put("layout/item_curriculum_stage_0", R.layout.item_curriculum_stage);
      sKeys.put("layout/item_curriculum_unit_0", R.layout.item_curriculum_unit);
      sKeys.put("layout/item_lmsclass_stage_0", R.layout.item_lmsclass_stage);
      sKeys.put("layout/item_ranking_0", R.layout.item_ranking);
      sKeys.put("layout/item_select_grade_0", R.layout.item_select_grade);
    }
  }

  /** The Impl the compiler would generate for item_curriculum_unit: one id-only view, no variables. */
  static class ItemCurriculumUnitBindingImpl extends ItemCurriculumUnitBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which has no entry
     * here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
      sViewsWithIds = new SparseIntArray();
      // Slot 1 becomes the TextView passed to the superclass constructor.
      sViewsWithIds.put(R.id.tvUnitName, 1);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    ItemCurriculumUnitBindingImpl(DataBindingComponent bindingComponent, View root) {
      // The array has 2 slots: the root in slot 0 and tvUnitName in slot 1.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemCurriculumUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 0 says the binding observes no fields, which is why onFieldChange has nothing to
      // handle.
      super(bindingComponent, root, 0, (TextView) bindings[1]);
      ((View) bindings[0]).setTag(null);
      // Stores this binding on the root view so that it can be looked up from the view later.
      setRootTag(root);
      // Marks the binding dirty and schedules the first executeBindings pass.
      invalidateAll();
    }

    @Override
    public void invalidateAll() {
      synchronized (this) {
        // One bit is enough because the layout has no variables, so nothing else can be dirty.
        mDirtyFlags = 0x1L;
      }
      requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
      synchronized (this) {
        // Stays true from construction or invalidateAll until executeBindings has run.
        return mDirtyFlags != 0;
      }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
      // Returning false tells the caller that no variable with this id exists in the layout.
      return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so no change ever leads to a rebind.
      return false;
    }

    @Override
    protected void executeBindings() {
      synchronized (this) {
        // With no expressions to evaluate, clearing the flag is the whole pass.
        mDirtyFlags = 0;
      }
    }
  }

  /** The Impl the compiler would generate for item_select_grade: three id-only views, no variables. */
  static class ItemSelectGradeBindingImpl extends ItemSelectGradeBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
      sViewsWithIds = new SparseIntArray();
      // The slot numbers 1 to 3 must match the casts passed to the constructor below:
      // ConstraintLayout, then two TextViews.
      sViewsWithIds.put(R.id.layout_target, 1);
      sViewsWithIds.put(R.id.tvFlag, 2);
      sViewsWithIds.put(R.id.tvGradeTitle, 3);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    ItemSelectGradeBindingImpl(DataBindingComponent bindingComponent, View root) {
      // The array has 4 slots: the root plus the three id views above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemSelectGradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Reordering the slots in sViewsWithIds without changing these casts would pass the wrong
      // view to the wrong field or throw a ClassCastException.
      super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (TextView) bindings[2],
          (TextView) bindings[3]);
      ((View) bindings[0]).setTag(null);
      setRootTag(root);
      // Marks the binding dirty and schedules the first executeBindings pass.
      invalidateAll();
    }

    @Override
    public void invalidateAll() {
      synchronized (this) {
        mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
      // The layout declares no variables, so every id is refused.
      return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
    }

    @Override
    protected void executeBindings() {
      synchronized (this) {
        // With no expressions to evaluate, clearing the flag is the whole pass.
        mDirtyFlags = 0;
      }
    }
  }
}
