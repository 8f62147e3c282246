package com.bralevo.unified.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.bralevo.unified.dialogs.balancepopup.di.ModalBottomSheetSimplifiedCasinoPageModule_ContributesGameBottomSheetInjector;
import com.bralevo.unified.externalpage.ExternalPageActivity;
import com.bralevo.unified.externalpage.ExternalPageFragment;
import com.bralevo.unified.externalpage.di.ExternalPageActivityModule_ContributesInjector;
import com.bralevo.unified.externalpage.di.ExternalPageFragmentModule_ContributesInjector;
import com.bralevo.unified.favorites.FavoritesFragment;
import com.bralevo.unified.favorites.di.FavoritesFragmentModule_ContributesInjector;
import com.bralevo.unified.gamedetails.GameDetailsActivity;
import com.bralevo.unified.gamedetails.GameDetailsFragment;
import com.bralevo.unified.gamedetails.di.GameDetailsActivityModule_ContributesInjector;
import com.bralevo.unified.gamedetails.di.GameDetailsFragmentModule_ContributesInjector;
import com.bralevo.unified.gamemanagement.auto.GameManagementAutoFragment;
import com.bralevo.unified.gamemanagement.auto.di.GameManagementAutoFragmentModule_ContributesInjector;
import com.bralevo.unified.gamemanagement.manual.GameManagementManualFragment;
import com.bralevo.unified.gamemanagement.manual.di.GameManagementManualFragmentModule_ContributesInjector;
import com.bralevo.unified.login.di.ForgotPasswordFragmentModule_ContributesInjector;
import com.bralevo.unified.login.forgotpassword.ForgotPasswordFragment;
import com.bralevo.unified.main.gamelist.sectiondetails.GameSectionDetailsFragment;
import com.bralevo.unified.main.gamelist.sectiondetails.di.GameSectionDetailsFragmentModule_ContributesInjector;
import com.bralevo.unified.messaging.inbox.InboxActivity;
import com.bralevo.unified.messaging.inbox.di.InboxActivityModule_ContributesInjector;
import com.bralevo.unified.view.bottomsheet.GameBottomSheet;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Each screen type gets a pair of classes: a factory that binds one screen instance to the shared
 * AppComponentImpl, and a subcomponent that fills that instance's fields. All of them read the
 * middle layer from the same provideMiddleLayerProvider, so whatever scope that provider has
 * decides whether screens share one middle layer object.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  public static final class InboxActivitySubcomponentFactory implements InboxActivityModule_ContributesInjector.InboxActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public InboxActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public InboxActivityModule_ContributesInjector.InboxActivitySubcomponent create(
        InboxActivity instance) {
      // The factory rejects a null screen here, before a subcomponent exists, so a null never
      // reaches inject.
      Preconditions.checkNotNull(instance);
      return new InboxActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  public static final class InboxActivitySubcomponentImpl implements InboxActivityModule_ContributesInjector.InboxActivitySubcomponent {
    /**
     * A self-reference kept as a field; nothing in this class reads it, and the activity injection
     * below does not go through it.
     */
    public final InboxActivitySubcomponentImpl inboxActivitySubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public InboxActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        InboxActivity instanceParam) {
      // The instance parameter is accepted but not stored; only the app component is kept, so one
      // subcomponent carries no state tied to the screen it was created for.
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(InboxActivity activity) {
      injectInboxActivity(activity);
    }

    @CanIgnoreReturnValue
    public final InboxActivity injectInboxActivity(InboxActivity instance) {
      // The provider is queried on every injection, so injecting the same activity twice assigns
      // whatever the provider yields at that time.
      instance.middleLayer = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class GameSectionDetailsFragmentSubcomponentFactory implements GameSectionDetailsFragmentModule_ContributesInjector.GameSectionDetailsFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public GameSectionDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public GameSectionDetailsFragmentModule_ContributesInjector.GameSectionDetailsFragmentSubcomponent create(
        GameSectionDetailsFragment instance) {
      // Null screens fail fast at creation rather than at injection.
      Preconditions.checkNotNull(instance);
      return new GameSectionDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  public static final class GameSectionDetailsFragmentSubcomponentImpl implements GameSectionDetailsFragmentModule_ContributesInjector.GameSectionDetailsFragmentSubcomponent {
    public final GameSectionDetailsFragmentSubcomponentImpl gameSectionDetailsFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public GameSectionDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GameSectionDetailsFragment instanceParam) {
      // The fragment passed at creation is dropped; inject must still be handed the fragment to
      // fill.
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(GameSectionDetailsFragment fragment) {
      injectGameSectionDetailsFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final GameSectionDetailsFragment injectGameSectionDetailsFragment(
        GameSectionDetailsFragment instance) {
      // The androidInjector is assigned first so the fragment can inject its own children; it
      // comes from the app component, so child injection resolves through the same factories as
      // this file.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      // The middle layer comes from the same shared provider as every other screen here.
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class GameManagementManualFragmentSubcomponentFactory implements GameManagementManualFragmentModule_ContributesInjector.GameManagementManualFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public GameManagementManualFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public GameManagementManualFragmentModule_ContributesInjector.GameManagementManualFragmentSubcomponent create(
        GameManagementManualFragment instance) {
      // Null check at creation; a null fragment never gets a subcomponent.
      Preconditions.checkNotNull(instance);
      return new GameManagementManualFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  public static final class GameManagementManualFragmentSubcomponentImpl implements GameManagementManualFragmentModule_ContributesInjector.GameManagementManualFragmentSubcomponent {
    public final GameManagementManualFragmentSubcomponentImpl gameManagementManualFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public GameManagementManualFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GameManagementManualFragment instanceParam) {
      // Only the app component is retained; the creating fragment is not.
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(GameManagementManualFragment fragment) {
      injectGameManagementManualFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final GameManagementManualFragment injectGameManagementManualFragment(
        GameManagementManualFragment instance) {
      // Gives this fragment a dispatching injector so nested Android objects can be injected
      // through the app component.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      // Same middle layer source as the other screens; changing the provider's scope affects all
      // of them together.
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class GameManagementAutoFragmentSubcomponentFactory implements GameManagementAutoFragmentModule_ContributesInjector.GameManagementAutoFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public GameManagementAutoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public GameManagementAutoFragmentModule_ContributesInjector.GameManagementAutoFragmentSubcomponent create(
        GameManagementAutoFragment instance) {
      // Creation fails on a null fragment before any field is touched.
      Preconditions.checkNotNull(instance);
      return new GameManagementAutoFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  public static final class GameManagementAutoFragmentSubcomponentImpl implements GameManagementAutoFragmentModule_ContributesInjector.GameManagementAutoFragmentSubcomponent {
    public final GameManagementAutoFragmentSubcomponentImpl gameManagementAutoFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public GameManagementAutoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GameManagementAutoFragment instanceParam) {
      // The fragment reference is not kept; the subcomponent holds no per-screen state.
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(GameManagementAutoFragment fragment) {
      injectGameManagementAutoFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final GameManagementAutoFragment injectGameManagementAutoFragment(
        GameManagementAutoFragment instance) {
      // Like the manual variant, this fragment receives both the dispatching injector and the
      // middle layer.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class GameDetailsFragmentSubcomponentFactory implements GameDetailsFragmentModule_ContributesInjector.GameDetailsFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public GameDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public GameDetailsFragmentModule_ContributesInjector.GameDetailsFragmentSubcomponent create(
        GameDetailsFragment instance) {
      // Null fragments are rejected at creation.
      Preconditions.checkNotNull(instance);
      return new GameDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  public static final class GameDetailsFragmentSubcomponentImpl implements GameDetailsFragmentModule_ContributesInjector.GameDetailsFragmentSubcomponent {
    public final GameDetailsFragmentSubcomponentImpl gameDetailsFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public GameDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GameDetailsFragment instanceParam) {
      // The creating fragment is not stored; injection relies on the argument to inject.
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(GameDetailsFragment fragment) {
      injectGameDetailsFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final GameDetailsFragment injectGameDetailsFragment(GameDetailsFragment instance) {
      // The dispatching injector lets children of this fragment be injected through the app
      // component.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class GameDetailsActivitySubcomponentFactory implements GameDetailsActivityModule_ContributesInjector.GameDetailsActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public GameDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public GameDetailsActivityModule_ContributesInjector.GameDetailsActivitySubcomponent create(
        GameDetailsActivity instance) {
      // Null activities are rejected when the subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new GameDetailsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  public static final class GameDetailsActivitySubcomponentImpl implements GameDetailsActivityModule_ContributesInjector.GameDetailsActivitySubcomponent {
    public final GameDetailsActivitySubcomponentImpl gameDetailsActivitySubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public GameDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        GameDetailsActivity instanceParam) {
      // Only the app component is kept; the activity passed here is ignored.
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(GameDetailsActivity activity) {
      injectGameDetailsActivity(activity);
    }

    @CanIgnoreReturnValue
    public final GameDetailsActivity injectGameDetailsActivity(GameDetailsActivity instance) {
      instance.middleLayer = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class GameBottomSheetSubcomponentFactory implements ModalBottomSheetSimplifiedCasinoPageModule_ContributesGameBottomSheetInjector.GameBottomSheetSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public GameBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ModalBottomSheetSimplifiedCasinoPageModule_ContributesGameBottomSheetInjector.GameBottomSheetSubcomponent create(
        GameBottomSheet instance) {
      // A null bottom sheet is rejected before a subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new GameBottomSheetSubcomponentImpl(appComponentImpl, instance);
    }
  }

  public static final class GameBottomSheetSubcomponentImpl implements ModalBottomSheetSimplifiedCasinoPageModule_ContributesGameBottomSheetInjector.GameBottomSheetSubcomponent {
    public final GameBottomSheetSubcomponentImpl gameBottomSheetSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public GameBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
        GameBottomSheet instanceParam) {
      // The bottom sheet passed at creation is not retained.
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(GameBottomSheet sheet) {
      injectGameBottomSheet(sheet);
    }

    @CanIgnoreReturnValue
    public final GameBottomSheet injectGameBottomSheet(GameBottomSheet instance) {
      // The sheet gets a dispatching injector, so objects it hosts can be injected through the app
      // component.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class ForgotPasswordFragmentSubcomponentFactory implements ForgotPasswordFragmentModule_ContributesInjector.ForgotPasswordFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public ForgotPasswordFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ForgotPasswordFragmentModule_ContributesInjector.ForgotPasswordFragmentSubcomponent create(
        ForgotPasswordFragment instance) {
      // Null fragments fail here at creation.
      Preconditions.checkNotNull(instance);
      return new ForgotPasswordFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  public static final class ForgotPasswordFragmentSubcomponentImpl implements ForgotPasswordFragmentModule_ContributesInjector.ForgotPasswordFragmentSubcomponent {
    public final ForgotPasswordFragmentSubcomponentImpl forgotPasswordFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public ForgotPasswordFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ForgotPasswordFragment instanceParam) {
      // The creating fragment is dropped; only the app component is kept.
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ForgotPasswordFragment fragment) {
      injectForgotPasswordFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      // Both the dispatching injector and the middle layer are set, matching the other fragment
      // subcomponents.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class FavoritesFragmentSubcomponentFactory implements FavoritesFragmentModule_ContributesInjector.FavoritesFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public FavoritesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FavoritesFragmentModule_ContributesInjector.FavoritesFragmentSubcomponent create(
        FavoritesFragment instance) {
      // Creation fails on a null fragment.
      Preconditions.checkNotNull(instance);
      return new FavoritesFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  public static final class FavoritesFragmentSubcomponentImpl implements FavoritesFragmentModule_ContributesInjector.FavoritesFragmentSubcomponent {
    public final FavoritesFragmentSubcomponentImpl favoritesFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public FavoritesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FavoritesFragment instanceParam) {
      // The fragment reference is not kept after construction.
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(FavoritesFragment favoritesFragment) {
      injectFavoritesFragment(favoritesFragment);
    }

    @CanIgnoreReturnValue
    public final FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      // Dispatching injector first, then the shared middle layer, the same two fields as the other
      // fragments.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class ExternalPageFragmentSubcomponentFactory implements ExternalPageFragmentModule_ContributesInjector.ExternalPageFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public ExternalPageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ExternalPageFragmentModule_ContributesInjector.ExternalPageFragmentSubcomponent create(
        ExternalPageFragment instance) {
      // Null fragments are rejected at creation.
      Preconditions.checkNotNull(instance);
      return new ExternalPageFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  public static final class ExternalPageFragmentSubcomponentImpl implements ExternalPageFragmentModule_ContributesInjector.ExternalPageFragmentSubcomponent {
    public final ExternalPageFragmentSubcomponentImpl externalPageFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public ExternalPageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ExternalPageFragment instanceParam) {
      // Only the app component is retained.
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ExternalPageFragment fragment) {
      injectExternalPageFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final ExternalPageFragment injectExternalPageFragment(ExternalPageFragment instance) {
      // Gives the fragment the app-wide dispatching injector for its children.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class ExternalPageActivitySubcomponentFactory implements ExternalPageActivityModule_ContributesInjector.ExternalPageActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public ExternalPageActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ExternalPageActivityModule_ContributesInjector.ExternalPageActivitySubcomponent create(
        ExternalPageActivity instance) {
      // A null activity is rejected before a subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new ExternalPageActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  public static final class ExternalPageActivitySubcomponentImpl implements ExternalPageActivityModule_ContributesInjector.ExternalPageActivitySubcomponent {
    public final ExternalPageActivitySubcomponentImpl externalPageActivitySubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public ExternalPageActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ExternalPageActivity instanceParam) {
      // The activity passed at creation is not stored.
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ExternalPageActivity activity) {
      injectExternalPageActivity(activity);
    }

    @CanIgnoreReturnValue
    public final ExternalPageActivity injectExternalPageActivity(ExternalPageActivity instance) {
      instance.middleLayer = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }
}
