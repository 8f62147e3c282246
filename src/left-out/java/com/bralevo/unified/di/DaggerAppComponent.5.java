package com.bralevo.unified.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.bralevo.unified.LobbyApplication;
import com.bralevo.unified.bingo.BingoLobbyFragment;
import com.bralevo.unified.bingo.di.BingoLobbyFragmentModule_ContributesInjector;
import com.bralevo.unified.category.CategoryFragment;
import com.bralevo.unified.category.di.CategoryFragmentModule_ContributesInjector;
import com.bralevo.unified.debug.DebugWindow;
import com.bralevo.unified.debug.di.DebugWindowModule_ContributesInjector;
import com.bralevo.unified.debug.di.EditEndShowMessagesDialogModule_ContributesInjector;
import com.bralevo.unified.debug.edit_and_show_messages.EditEndShowMessagesDialog;
import com.bralevo.unified.deeplink.DeepLinkActivity;
import com.bralevo.unified.deeplink.di.DeepLinkActivityModule_ContributesInjector;
import com.bralevo.unified.login.changepassword.ChangePasswordFragment;
import com.bralevo.unified.login.di.ChangePasswordFragmentModule_ContributesInjector;
import com.bralevo.unified.main.casino.CasinoScreenFragment;
import com.bralevo.unified.main.casino.di.CasinoScreenFragmentModule_ContributesInjector;
import com.bralevo.unified.messaging.chat.ChatActivity;
import com.bralevo.unified.messaging.chat.ChatFragment;
import com.bralevo.unified.messaging.chat.di.ChatActivityModule_ContributesInjector;
import com.bralevo.unified.messaging.chat.di.ChatFragmentModule_ContributesInjector;
import com.bralevo.unified.splashscreen.certification_screen.CertificationActivity;
import com.bralevo.unified.splashscreen.certification_screen.di.CertificationActivityModule_ContributesInjector;
import com.bralevo.unified.splashscreen.configschooser.ConfigsChooserActivity;
import com.bralevo.unified.splashscreen.configschooser.di.ConfigsChooserActivityModule_ContributesInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Holds the builder and the per-screen factories and subcomponents that fill injected fields of
 * activities, fragments, dialogs and windows from a single AppComponentImpl.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Both application and appModule must be set before build(); the setters reject null at once,
   * and build() rejects any value never set.
   */
  public static final class Builder implements AppComponent.Builder {
    public AppModule appModule;

    public LobbyApplication application;

    public Builder() {
    }

    public Builder(int i) {
    }

    public Builder appModule(AppModule module) {
      // A null module fails here with an exception at the call site, not later inside build().
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder application(LobbyApplication application) {
      // A null application fails here, so build() only sees either a real instance or an unset
      // field.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Checks run in a fixed order, so when both values are missing the error names
     * LobbyApplication first. The KambiSportsModule is always created here and cannot be supplied
     * through this builder.
     */
    @Override
    public AppComponent build() {
      // Throws if application() was never called, before any component object is created.
      Preconditions.checkBuilderRequirement(application, LobbyApplication.class);
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Every subcomponent factory below shares the AppComponentImpl built here, so all screens
      // draw from the same app-level providers.
      return new AppComponentImpl(appModule, new KambiSportsModule(0), application);
    }
  }

  /**
   * Creates a subcomponent for one EditEndShowMessagesDialog; the factory holds no state beyond
   * the shared app component.
   */
  public static final class EditEndShowMessagesDialogSubcomponentFactory implements EditEndShowMessagesDialogModule_ContributesInjector.EditEndShowMessagesDialogSubcomponent.Factory {
    public EditEndShowMessagesDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public final AppComponentImpl appComponentImpl;

    @Override
    public EditEndShowMessagesDialogModule_ContributesInjector.EditEndShowMessagesDialogSubcomponent create(
        EditEndShowMessagesDialog dialog) {
      // A null dialog is rejected here even though the subcomponent does not keep it; inject()
      // receives the object to fill separately.
      Preconditions.checkNotNull(dialog);
      return new EditEndShowMessagesDialogSubcomponentImpl(appComponentImpl, dialog);
    }
  }

  /**
   * Creates a subcomponent for one DeepLinkActivity, bound to the shared app component.
   */
  public static final class DeepLinkActivitySubcomponentFactory implements DeepLinkActivityModule_ContributesInjector.DeepLinkActivitySubcomponent.Factory {
    public DeepLinkActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public final AppComponentImpl appComponentImpl;

    @Override
    public DeepLinkActivityModule_ContributesInjector.DeepLinkActivitySubcomponent create(
        DeepLinkActivity activity) {
      // Rejects a null activity before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new DeepLinkActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Creates a subcomponent for one DebugWindow, bound to the shared app component.
   */
  public static final class DebugWindowSubcomponentFactory implements DebugWindowModule_ContributesInjector.DebugWindowSubcomponent.Factory {
    public DebugWindowSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public final AppComponentImpl appComponentImpl;

    @Override
    public DebugWindowModule_ContributesInjector.DebugWindowSubcomponent create(DebugWindow window) {
      // Rejects a null window before any subcomponent is built.
      Preconditions.checkNotNull(window);
      return new DebugWindowSubcomponentImpl(appComponentImpl, window);
    }
  }

  /**
   * Creates a subcomponent for one ConfigsChooserActivity, bound to the shared app component.
   */
  public static final class ConfigsChooserActivitySubcomponentFactory implements ConfigsChooserActivityModule_ContributesInjector.ConfigsChooserActivitySubcomponent.Factory {
    public ConfigsChooserActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public final AppComponentImpl appComponentImpl;

    @Override
    public ConfigsChooserActivityModule_ContributesInjector.ConfigsChooserActivitySubcomponent create(
        ConfigsChooserActivity activity) {
      // Rejects a null activity before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new ConfigsChooserActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Creates a subcomponent for one ChatFragment, bound to the shared app component.
   */
  public static final class ChatFragmentSubcomponentFactory implements ChatFragmentModule_ContributesInjector.ChatFragmentSubcomponent.Factory {
    public ChatFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public final AppComponentImpl appComponentImpl;

    @Override
    public ChatFragmentModule_ContributesInjector.ChatFragmentSubcomponent create(ChatFragment fragment) {
      // Rejects a null fragment before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ChatFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Creates a subcomponent for one ChatActivity, bound to the shared app component.
   */
  public static final class ChatActivitySubcomponentFactory implements ChatActivityModule_ContributesInjector.ChatActivitySubcomponent.Factory {
    public ChatActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public final AppComponentImpl appComponentImpl;

    @Override
    public ChatActivityModule_ContributesInjector.ChatActivitySubcomponent create(ChatActivity activity) {
      // Rejects a null activity before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new ChatActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Creates a subcomponent for one ChangePasswordFragment, bound to the shared app component.
   */
  public static final class ChangePasswordFragmentSubcomponentFactory implements ChangePasswordFragmentModule_ContributesInjector.ChangePasswordFragmentSubcomponent.Factory {
    public ChangePasswordFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public final AppComponentImpl appComponentImpl;

    @Override
    public ChangePasswordFragmentModule_ContributesInjector.ChangePasswordFragmentSubcomponent create(
        ChangePasswordFragment fragment) {
      // Rejects a null fragment before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ChangePasswordFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Creates a subcomponent for one CertificationActivity, bound to the shared app component.
   */
  public static final class CertificationActivitySubcomponentFactory implements CertificationActivityModule_ContributesInjector.CertificationActivitySubcomponent.Factory {
    public CertificationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public final AppComponentImpl appComponentImpl;

    @Override
    public CertificationActivityModule_ContributesInjector.CertificationActivitySubcomponent create(
        CertificationActivity activity) {
      // Rejects a null activity before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new CertificationActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Creates a subcomponent for one CategoryFragment, bound to the shared app component.
   */
  public static final class CategoryFragmentSubcomponentFactory implements CategoryFragmentModule_ContributesInjector.CategoryFragmentSubcomponent.Factory {
    public CategoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public final AppComponentImpl appComponentImpl;

    @Override
    public CategoryFragmentModule_ContributesInjector.CategoryFragmentSubcomponent create(
        CategoryFragment fragment) {
      // Rejects a null fragment before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new CategoryFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Creates a subcomponent for one CasinoScreenFragment, bound to the shared app component.
   */
  public static final class CasinoScreenFragmentSubcomponentFactory implements CasinoScreenFragmentModule_ContributesInjector.CasinoScreenFragmentSubcomponent.Factory {
    public CasinoScreenFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public final AppComponentImpl appComponentImpl;

    @Override
    public CasinoScreenFragmentModule_ContributesInjector.CasinoScreenFragmentSubcomponent create(
        CasinoScreenFragment fragment) {
      // Rejects a null fragment before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new CasinoScreenFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Creates a subcomponent for one BingoLobbyFragment, bound to the shared app component.
   */
  public static final class BingoLobbyFragmentSubcomponentFactory implements BingoLobbyFragmentModule_ContributesInjector.BingoLobbyFragmentSubcomponent.Factory {
    public BingoLobbyFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    public final AppComponentImpl appComponentImpl;

    @Override
    public BingoLobbyFragmentModule_ContributesInjector.BingoLobbyFragmentSubcomponent create(
        BingoLobbyFragment fragment) {
      // Rejects a null fragment before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new BingoLobbyFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  public static final class EditEndShowMessagesDialogSubcomponentImpl implements EditEndShowMessagesDialogModule_ContributesInjector.EditEndShowMessagesDialogSubcomponent {
    /**
     * The dialog passed at creation is not stored; only the object given to inject() gets its
     * fields set.
     */
    public EditEndShowMessagesDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        EditEndShowMessagesDialog dialog) {
      this.appComponentImpl = appComponentImpl;
    }

    public final EditEndShowMessagesDialogSubcomponentImpl editEndShowMessagesDialogSubcomponentImpl =
        this;

    public final AppComponentImpl appComponentImpl;

    @Override
    public void inject(EditEndShowMessagesDialog editEndShowMessagesDialog) {
      injectEditEndShowMessagesDialog(editEndShowMessagesDialog);
    }

    /**
     * Sets fields on the given object and returns that same object, so callers may ignore the
     * result.
     */
    @CanIgnoreReturnValue
    public final EditEndShowMessagesDialog injectEditEndShowMessagesDialog(
        EditEndShowMessagesDialog instance) {
      // The dialog gets its own dispatching injector so objects it hosts can be injected through
      // the same app component.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      // The middle layer is taken from the app-level provider on every injection, so each injected
      // object follows that provider's scoping.
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class DeepLinkActivitySubcomponentImpl implements DeepLinkActivityModule_ContributesInjector.DeepLinkActivitySubcomponent {
    public DeepLinkActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DeepLinkActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    public final DeepLinkActivitySubcomponentImpl deepLinkActivitySubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    @Override
    public void inject(DeepLinkActivity deepLinkActivity) {
      injectDeepLinkActivity(deepLinkActivity);
    }

    /**
     * Sets fields on the given activity and returns that same activity.
     */
    @CanIgnoreReturnValue
    public final DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
      // Gives the activity a dispatching injector for anything it hosts that needs injection.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      // This activity's field is named middleLayer, unlike most screens here that use middle.
      instance.middleLayer = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class DebugWindowSubcomponentImpl implements DebugWindowModule_ContributesInjector.DebugWindowSubcomponent {
    public DebugWindowSubcomponentImpl(AppComponentImpl appComponentImpl, DebugWindow window) {
      this.appComponentImpl = appComponentImpl;
    }

    public final DebugWindowSubcomponentImpl debugWindowSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    @Override
    public void inject(DebugWindow debugActivity) {
      injectDebugWindow(debugActivity);
    }

    /**
     * Sets fields on the given window and returns that same window.
     */
    @CanIgnoreReturnValue
    public final DebugWindow injectDebugWindow(DebugWindow instance) {
      // The window receives a dispatching injector so its own children can be injected.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class ConfigsChooserActivitySubcomponentImpl implements ConfigsChooserActivityModule_ContributesInjector.ConfigsChooserActivitySubcomponent {
    public ConfigsChooserActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ConfigsChooserActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    public final ConfigsChooserActivitySubcomponentImpl configsChooserActivitySubcomponentImpl =
        this;

    public final AppComponentImpl appComponentImpl;

    @Override
    public void inject(ConfigsChooserActivity activity) {
      injectConfigsChooserActivity(activity);
    }

    /**
     * Sets fields on the given activity and returns that same activity.
     */
    @CanIgnoreReturnValue
    public final ConfigsChooserActivity injectConfigsChooserActivity(ConfigsChooserActivity instance) {
      // Gives the activity a dispatching injector for its hosted objects.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class ChatFragmentSubcomponentImpl implements ChatFragmentModule_ContributesInjector.ChatFragmentSubcomponent {
    public ChatFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ChatFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    public final ChatFragmentSubcomponentImpl chatFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    @Override
    public void inject(ChatFragment chatFragment) {
      injectChatFragment(chatFragment);
    }

    /**
     * Sets fields on the given fragment and returns that same fragment.
     */
    @CanIgnoreReturnValue
    public final ChatFragment injectChatFragment(ChatFragment instance) {
      // The fragment's dispatching injector lets nested fragments be injected through the app
      // component.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class ChatActivitySubcomponentImpl implements ChatActivityModule_ContributesInjector.ChatActivitySubcomponent {
    public ChatActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ChatActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    public final ChatActivitySubcomponentImpl chatActivitySubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    @Override
    public void inject(ChatActivity chatActivity) {
      injectChatActivity(chatActivity);
    }

    /**
     * Only middleLayer is set here; unlike the other screens, ChatActivity receives no
     * androidInjector, so it cannot dispatch injection to hosted objects through this path.
     */
    @CanIgnoreReturnValue
    public final ChatActivity injectChatActivity(ChatActivity instance) {
      instance.middleLayer = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class ChangePasswordFragmentSubcomponentImpl implements ChangePasswordFragmentModule_ContributesInjector.ChangePasswordFragmentSubcomponent {
    public ChangePasswordFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChangePasswordFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    public final ChangePasswordFragmentSubcomponentImpl changePasswordFragmentSubcomponentImpl =
        this;

    public final AppComponentImpl appComponentImpl;

    @Override
    public void inject(ChangePasswordFragment changePasswordFragment) {
      injectChangePasswordFragment(changePasswordFragment);
    }

    /**
     * Sets fields on the given fragment and returns that same fragment.
     */
    @CanIgnoreReturnValue
    public final ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      // Gives the fragment a dispatching injector for nested objects.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class CertificationActivitySubcomponentImpl implements CertificationActivityModule_ContributesInjector.CertificationActivitySubcomponent {
    public CertificationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CertificationActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    public final CertificationActivitySubcomponentImpl certificationActivitySubcomponentImpl =
        this;

    public final AppComponentImpl appComponentImpl;

    @Override
    public void inject(CertificationActivity certificationActivity) {
      injectCertificationActivity(certificationActivity);
    }

    /**
     * Sets fields on the given activity and returns that same activity.
     */
    @CanIgnoreReturnValue
    public final CertificationActivity injectCertificationActivity(CertificationActivity instance) {
      // Gives the activity a dispatching injector for hosted objects.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class CategoryFragmentSubcomponentImpl implements CategoryFragmentModule_ContributesInjector.CategoryFragmentSubcomponent {
    public CategoryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CategoryFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    public final CategoryFragmentSubcomponentImpl categoryFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    @Override
    public void inject(CategoryFragment categoryFragment) {
      injectCategoryFragment(categoryFragment);
    }

    /**
     * Sets fields on the given fragment and returns that same fragment.
     */
    @CanIgnoreReturnValue
    public final CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      // Gives the fragment a dispatching injector for nested objects.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class CasinoScreenFragmentSubcomponentImpl implements CasinoScreenFragmentModule_ContributesInjector.CasinoScreenFragmentSubcomponent {
    public CasinoScreenFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CasinoScreenFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    public final CasinoScreenFragmentSubcomponentImpl casinoScreenFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    @Override
    public void inject(CasinoScreenFragment casinoCategoryFragment) {
      injectCasinoScreenFragment(casinoCategoryFragment);
    }

    /**
     * Sets fields on the given fragment and returns that same fragment.
     */
    @CanIgnoreReturnValue
    public final CasinoScreenFragment injectCasinoScreenFragment(CasinoScreenFragment instance) {
      // Gives the fragment a dispatching injector for nested objects.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }

  public static final class BingoLobbyFragmentSubcomponentImpl implements BingoLobbyFragmentModule_ContributesInjector.BingoLobbyFragmentSubcomponent {
    public BingoLobbyFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BingoLobbyFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    public final BingoLobbyFragmentSubcomponentImpl bingoLobbyFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    @Override
    public void inject(BingoLobbyFragment bingoLobbyFragment) {
      injectBingoLobbyFragment(bingoLobbyFragment);
    }

    /**
     * Sets fields on the given fragment and returns that same fragment.
     */
    @CanIgnoreReturnValue
    public final BingoLobbyFragment injectBingoLobbyFragment(BingoLobbyFragment instance) {
      // Gives the fragment a dispatching injector for nested objects.
      instance.androidInjector = appComponentImpl.dispatchingAndroidInjectorOfObject();
      instance.middle = appComponentImpl.provideMiddleLayerProvider.get();
      return instance;
    }
  }
}
