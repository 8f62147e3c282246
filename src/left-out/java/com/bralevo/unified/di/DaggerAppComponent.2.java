package com.bralevo.unified.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.bralevo.permissions.PermissionManagementActivity;
import com.bralevo.permissions.PermissionManagementActivityModule_ContributesInjector;
import com.bralevo.unified.debug.NativeValidationToolFragment;
import com.bralevo.unified.debug.di.NativeValidationToolFragmentModule_ContributesInjector;
import com.bralevo.unified.dialogs.balancepopup.di.ModalBottomSheetSimplifiedCasinoPageModule_ContributesInjector;
import com.bralevo.unified.gamedetails.pagergamedetails.activity.PagerGameDetailsActivity;
import com.bralevo.unified.gamedetails.pagergamedetails.di.PagerGameDetailsActivityModule_ContributesInjector;
import com.bralevo.unified.inappsearch.SearchFragment;
import com.bralevo.unified.inappsearch.SearchWithGamesPreviewFragment;
import com.bralevo.unified.inappsearch.di.SearchFragmentModule_ContributesInjector;
import com.bralevo.unified.inappsearch.di.SearchFragmentModule_ContributesInjectorSearchWithPreview;
import com.bralevo.unified.promotions.PromotionsFragment;
import com.bralevo.unified.promotions.di.PromotionsFragmentModule_ContributesInjector;
import com.bralevo.unified.promotions.tabs.PromotionTabsFragment;
import com.bralevo.unified.promotions.tabs.di.PromotionTabsFragmentModule_ContributesInjector;
import com.bralevo.unified.readytoplay.ReadyToPlayFragment;
import com.bralevo.unified.readytoplay.di.ReadyToPlayFragmentModule_ContributesInjector;
import com.bralevo.unified.splashscreen.SplashScreenActivity;
import com.bralevo.unified.splashscreen.compose.di.SplashScreenActivityModule_ContributesInjector;
import com.bralevo.unified.view.bottomsheet.SimplifiedCasinoBottomSheet;
import com.bralevo.unified.welcome_selector.PreferredWelcomePageFragment;
import com.bralevo.unified.welcome_selector.di.PreferredWelcomePageFragmentModule_ContributesInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent/factory pair per injected screen. Each factory checks its argument for
 * null and builds a subcomponent bound to the shared AppComponentImpl. The subcomponent then fills
 * the screen's fields from that parent.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  public static final class SplashScreenActivitySubcomponentImpl implements SplashScreenActivityModule_ContributesInjector.SplashScreenActivitySubcomponent {
    /**
     * A self-reference kept in the same shape as the other subcomponents. Nothing in this class
     * reads it.
     */
    public final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl = this;
    public final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is accepted but not stored. Injection uses only the instance passed to
     * inject, which may differ from the one given at creation.
     */
    public SplashScreenActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SplashScreenActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SplashScreenActivity activity) {
      injectSplashScreenActivity(activity);
    }

    /**
     * Returns the same instance it was given so callers can chain calls. The result may be
     * ignored.
     */
    @CanIgnoreReturnValue
    public final SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      // Only the middleLayer field is set here. The activity gets no androidInjector, so it cannot
      // hand injection down to child fragments through this subcomponent.
      instance.middleLayer = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class SplashScreenActivitySubcomponentFactory implements SplashScreenActivityModule_ContributesInjector.SplashScreenActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public SplashScreenActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SplashScreenActivityModule_ContributesInjector.SplashScreenActivitySubcomponent create(
        SplashScreenActivity activity) {
      // Rejects a null activity here, before any subcomponent exists. A later inject call
      // therefore never runs on a subcomponent built from a null argument.
      Preconditions.checkNotNull(activity);
      return new SplashScreenActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * The subcomponent for the simplified casino bottom sheet. It sets both androidInjector and
   * middle, like the fragment subcomponents below.
   */
  public static final class SimplifiedCasinoBottomSheetSubcomponentImpl implements ModalBottomSheetSimplifiedCasinoPageModule_ContributesInjector.SimplifiedCasinoBottomSheetSubcomponent {
    public final SimplifiedCasinoBottomSheetSubcomponentImpl simplifiedCasinoBottomSheetSubcomponentImpl = this;
    public final AppComponentImpl appComponentImpl;

    /**
     * The sheet is only checked for null by the factory. It is not kept here.
     */
    public SimplifiedCasinoBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
        SimplifiedCasinoBottomSheet sheet) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SimplifiedCasinoBottomSheet fragment) {
      injectSimplifiedCasinoBottomSheet(fragment);
    }

    @CanIgnoreReturnValue
    public final SimplifiedCasinoBottomSheet injectSimplifiedCasinoBottomSheet(
        SimplifiedCasinoBottomSheet instance) {
      // The fragment's own androidInjector is the parent's dispatching injector, so anything the
      // fragment injects later resolves through the same app-level map of factories.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      // The middle layer comes from the parent's provider, so whether each fragment gets the same
      // instance depends on how that provider is scoped in AppComponentImpl, not on this
      // subcomponent.
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class SimplifiedCasinoBottomSheetSubcomponentFactory implements ModalBottomSheetSimplifiedCasinoPageModule_ContributesInjector.SimplifiedCasinoBottomSheetSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public SimplifiedCasinoBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ModalBottomSheetSimplifiedCasinoPageModule_ContributesInjector.SimplifiedCasinoBottomSheetSubcomponent create(
        SimplifiedCasinoBottomSheet sheet) {
      // Fails fast on a null sheet, so no subcomponent is created for it.
      Preconditions.checkNotNull(sheet);
      return new SimplifiedCasinoBottomSheetSubcomponentImpl(appComponentImpl, sheet);
    }
  }

  /**
   * The search screen with games preview uses a separate subcomponent from the plain search
   * fragment. Both inject the same two fields, but they are bound as distinct types.
   */
  public static final class SearchWithGamesPreviewFragmentSubcomponentImpl implements SearchFragmentModule_ContributesInjectorSearchWithPreview.SearchWithGamesPreviewFragmentSubcomponent {
    public final SearchWithGamesPreviewFragmentSubcomponentImpl searchWithGamesPreviewFragmentSubcomponentImpl = this;
    public final AppComponentImpl appComponentImpl;

    public SearchWithGamesPreviewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchWithGamesPreviewFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SearchWithGamesPreviewFragment fragment) {
      injectSearchWithGamesPreviewFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final SearchWithGamesPreviewFragment injectSearchWithGamesPreviewFragment(
        SearchWithGamesPreviewFragment instance) {
      // Assignment order is not significant. The two fields are independent and each is read
      // straight from the parent.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class SearchWithGamesPreviewFragmentSubcomponentFactory implements SearchFragmentModule_ContributesInjectorSearchWithPreview.SearchWithGamesPreviewFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public SearchWithGamesPreviewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SearchFragmentModule_ContributesInjectorSearchWithPreview.SearchWithGamesPreviewFragmentSubcomponent create(
        SearchWithGamesPreviewFragment fragment) {
      // A null fragment is rejected before construction.
      Preconditions.checkNotNull(fragment);
      return new SearchWithGamesPreviewFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * The plain search fragment's subcomponent. It has the same field set as the preview variant, so
   * a new field must be added to both.
   */
  public static final class SearchFragmentSubcomponentImpl implements SearchFragmentModule_ContributesInjector.SearchFragmentSubcomponent {
    public final SearchFragmentSubcomponentImpl searchFragmentSubcomponentImpl = this;
    public final AppComponentImpl appComponentImpl;

    public SearchFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final SearchFragment injectSearchFragment(SearchFragment instance) {
      // Child injection is routed through the app-level dispatching injector.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class SearchFragmentSubcomponentFactory implements SearchFragmentModule_ContributesInjector.SearchFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public SearchFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SearchFragmentModule_ContributesInjector.SearchFragmentSubcomponent create(
        SearchFragment fragment) {
      // A null fragment is rejected before construction.
      Preconditions.checkNotNull(fragment);
      return new SearchFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * The ready-to-play fragment gets the dispatching injector plus the middle layer from the
   * parent.
   */
  public static final class ReadyToPlayFragmentSubcomponentImpl implements ReadyToPlayFragmentModule_ContributesInjector.ReadyToPlayFragmentSubcomponent {
    public final ReadyToPlayFragmentSubcomponentImpl readyToPlayFragmentSubcomponentImpl = this;
    public final AppComponentImpl appComponentImpl;

    public ReadyToPlayFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ReadyToPlayFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ReadyToPlayFragment fragment) {
      injectReadyToPlayFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final ReadyToPlayFragment injectReadyToPlayFragment(ReadyToPlayFragment instance) {
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class ReadyToPlayFragmentSubcomponentFactory implements ReadyToPlayFragmentModule_ContributesInjector.ReadyToPlayFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public ReadyToPlayFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ReadyToPlayFragmentModule_ContributesInjector.ReadyToPlayFragmentSubcomponent create(
        ReadyToPlayFragment fragment) {
      // A null fragment is rejected before construction.
      Preconditions.checkNotNull(fragment);
      return new ReadyToPlayFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * The promotions fragment's subcomponent. It carries no state of its own beyond the parent
   * reference.
   */
  public static final class PromotionsFragmentSubcomponentImpl implements PromotionsFragmentModule_ContributesInjector.PromotionsFragmentSubcomponent {
    public final PromotionsFragmentSubcomponentImpl promotionsFragmentSubcomponentImpl = this;
    public final AppComponentImpl appComponentImpl;

    public PromotionsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PromotionsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PromotionsFragment fragment) {
      injectPromotionsFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final PromotionsFragment injectPromotionsFragment(PromotionsFragment instance) {
      // Lets fragments nested under promotions be injected through the same parent.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class PromotionsFragmentSubcomponentFactory implements PromotionsFragmentModule_ContributesInjector.PromotionsFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public PromotionsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PromotionsFragmentModule_ContributesInjector.PromotionsFragmentSubcomponent create(
        PromotionsFragment fragment) {
      // A null fragment is rejected before construction.
      Preconditions.checkNotNull(fragment);
      return new PromotionsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * The promotion tabs fragment is injected separately from PromotionsFragment, even though it
   * receives identical fields.
   */
  public static final class PromotionTabsFragmentSubcomponentImpl implements PromotionTabsFragmentModule_ContributesInjector.PromotionTabsFragmentSubcomponent {
    public final PromotionTabsFragmentSubcomponentImpl promotionTabsFragmentSubcomponentImpl = this;
    public final AppComponentImpl appComponentImpl;

    public PromotionTabsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PromotionTabsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PromotionTabsFragment fragment) {
      injectPromotionTabsFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final PromotionTabsFragment injectPromotionTabsFragment(PromotionTabsFragment instance) {
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class PromotionTabsFragmentSubcomponentFactory implements PromotionTabsFragmentModule_ContributesInjector.PromotionTabsFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public PromotionTabsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PromotionTabsFragmentModule_ContributesInjector.PromotionTabsFragmentSubcomponent create(
        PromotionTabsFragment fragment) {
      // A null fragment is rejected before construction.
      Preconditions.checkNotNull(fragment);
      return new PromotionTabsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * The preferred welcome page fragment receives the dispatching injector and the middle layer.
   */
  public static final class PreferredWelcomePageFragmentSubcomponentImpl implements PreferredWelcomePageFragmentModule_ContributesInjector.PreferredWelcomePageFragmentSubcomponent {
    public final PreferredWelcomePageFragmentSubcomponentImpl preferredWelcomePageFragmentSubcomponentImpl = this;
    public final AppComponentImpl appComponentImpl;

    public PreferredWelcomePageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PreferredWelcomePageFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PreferredWelcomePageFragment fragment) {
      injectPreferredWelcomePageFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final PreferredWelcomePageFragment injectPreferredWelcomePageFragment(
        PreferredWelcomePageFragment instance) {
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class PreferredWelcomePageFragmentSubcomponentFactory implements PreferredWelcomePageFragmentModule_ContributesInjector.PreferredWelcomePageFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public PreferredWelcomePageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PreferredWelcomePageFragmentModule_ContributesInjector.PreferredWelcomePageFragmentSubcomponent create(
        PreferredWelcomePageFragment fragment) {
      // A null fragment is rejected before construction.
      Preconditions.checkNotNull(fragment);
      return new PreferredWelcomePageFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Like the splash activity, this activity receives only middleLayer and no androidInjector.
   */
  public static final class PermissionManagementActivitySubcomponentImpl implements PermissionManagementActivityModule_ContributesInjector.PermissionManagementActivitySubcomponent {
    public final PermissionManagementActivitySubcomponentImpl permissionManagementActivitySubcomponentImpl = this;
    public final AppComponentImpl appComponentImpl;

    public PermissionManagementActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PermissionManagementActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PermissionManagementActivity activity) {
      injectPermissionManagementActivity(activity);
    }

    @CanIgnoreReturnValue
    public final PermissionManagementActivity injectPermissionManagementActivity(
        PermissionManagementActivity instance) {
      // The field here is named middleLayer, not middle as on the fragments. A shared rename must
      // cover both spellings.
      instance.middleLayer = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class PermissionManagementActivitySubcomponentFactory implements PermissionManagementActivityModule_ContributesInjector.PermissionManagementActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public PermissionManagementActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PermissionManagementActivityModule_ContributesInjector.PermissionManagementActivitySubcomponent create(
        PermissionManagementActivity activity) {
      // A null activity is rejected before construction.
      Preconditions.checkNotNull(activity);
      return new PermissionManagementActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * The game details pager activity receives only middleLayer from the parent provider.
   */
  public static final class PagerGameDetailsActivitySubcomponentImpl implements PagerGameDetailsActivityModule_ContributesInjector.PagerGameDetailsActivitySubcomponent {
    public final PagerGameDetailsActivitySubcomponentImpl pagerGameDetailsActivitySubcomponentImpl = this;
    public final AppComponentImpl appComponentImpl;

    public PagerGameDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PagerGameDetailsActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PagerGameDetailsActivity activity) {
      injectPagerGameDetailsActivity(activity);
    }

    @CanIgnoreReturnValue
    public final PagerGameDetailsActivity injectPagerGameDetailsActivity(
        PagerGameDetailsActivity instance) {
      // Any fragment in this activity that needs injection must get its injector from elsewhere,
      // because this activity is given none.
      instance.middleLayer = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class PagerGameDetailsActivitySubcomponentFactory implements PagerGameDetailsActivityModule_ContributesInjector.PagerGameDetailsActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public PagerGameDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PagerGameDetailsActivityModule_ContributesInjector.PagerGameDetailsActivitySubcomponent create(
        PagerGameDetailsActivity activity) {
      // A null activity is rejected before construction.
      Preconditions.checkNotNull(activity);
      return new PagerGameDetailsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * The native validation tool fragment is injected exactly like the other fragments.
   */
  public static final class NativeValidationToolFragmentSubcomponentImpl implements NativeValidationToolFragmentModule_ContributesInjector.NativeValidationToolFragmentSubcomponent {
    public final NativeValidationToolFragmentSubcomponentImpl nativeValidationToolFragmentSubcomponentImpl = this;
    public final AppComponentImpl appComponentImpl;

    public NativeValidationToolFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NativeValidationToolFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NativeValidationToolFragment fragment) {
      injectNativeValidationToolFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final NativeValidationToolFragment injectNativeValidationToolFragment(
        NativeValidationToolFragment instance) {
      // The dispatching injector is looked up from the parent on each inject call, not cached in
      // this subcomponent.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class NativeValidationToolFragmentSubcomponentFactory implements NativeValidationToolFragmentModule_ContributesInjector.NativeValidationToolFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public NativeValidationToolFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NativeValidationToolFragmentModule_ContributesInjector.NativeValidationToolFragmentSubcomponent create(
        NativeValidationToolFragment fragment) {
      // A null fragment is rejected before construction.
      Preconditions.checkNotNull(fragment);
      return new NativeValidationToolFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }
}
