/*
 * Supplies the injector factory for CategoryFragment. CategoryFragmentSubcomponent is declared as
 * a child of the installing component, and its Factory is bound into the AndroidInjector.Factory
 * map under the CategoryFragment class key.
 */
package com.bralevo.unified.category.di;

import com.bralevo.unified.category.CategoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CategoryFragmentModule_ContributesInjector.CategoryFragmentSubcomponent.class)
public abstract class CategoryFragmentModule_ContributesInjector {
  @Binds
  @IntoMap
  @ClassKey(CategoryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CategoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CategoryFragmentSubcomponent extends AndroidInjector<CategoryFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryFragment> {}
  }
}
