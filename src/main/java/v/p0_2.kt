package v

import account.AppViewModels
import account.ViewModelFactory
import account.ViewModelFactoryWithState
import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory
import app.viewmodel.ViewModelOwnerResolver
import com.dluvian.voyage.MainActivity
import e4.L0_2
import kotlin.jvm.internal.Lambda
import ui.DeepLinkViewModel
import ui.PlatformActions
import viewmodel.ViewModelA
import viewmodel.ViewModelB
import viewmodel.ViewModelC
import viewmodel.ViewModelD
import viewmodel.ViewModelE
import viewmodel.ViewModelF
import viewmodel.ViewModelG
import viewmodel.ViewModelH
import viewmodel.ViewModelI
import viewmodel.ViewModelJ
import viewmodel.ViewModelK
import viewmodel.ViewModelL
import viewmodel.ViewModelM

// Shared body of several two-argument lambdas: j selects the lambda, k is the value it captured.
class p0_2(@JvmField val j: Int, @JvmField val k: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Each branch first tests the changed mask. When (changed and 0xb) equals 2 and skipping on the
     * composer is true, it calls skipToGroupEnd() and returns without running the body.
     */
    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    fun a(composer: Composer, changed: Int) {
        when (j) {
            12 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer
                // A context that is not an Activity yields null here, and that null is passed on
                // to z0.a_2.
                val context = composerImpl.consume(LocalContext)
                val activity = context as? Activity
                val activityCallback = z0.a_2(10, activity)
                val mainActivity = k as MainActivity
                val appContainer = mainActivity.appContainer

                // Builds every screen view model through the app container
                composerImpl.startReplaceableGroup(-1553580551)
                // The four list states are not handed out in order: 1 goes to A, 2 to E, 4 to F
                // and 3 to G. Keep that mapping when reordering.
                val listState1 = w.K_2.a(composerImpl)
                val listState2 = w.K_2.a(composerImpl)
                val listState3 = w.K_2.a(composerImpl)
                val listState4 = w.K_2.a(composerImpl)

                val initializerA = ViewModelFactoryWithState<ViewModelA>(appContainer, listState1, 0)
                composerImpl.startReplaceableGroup(419377738)
                // Without a ViewModelStoreOwner in the composition this throws
                // IllegalStateException with the message below.
                val ownerA = checkNotNull(ViewModelOwnerResolver.resolveOwner(composerImpl)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factoryA = viewModelFactory { addInitializer(ViewModelA::class, initializerA) }
                // An owner that provides default creation extras passes them to the factory; any
                // other owner gets empty extras.
                val extrasA = if (ownerA is HasDefaultViewModelProviderFactory) {
                    ownerA.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                // The result is cast to the requested class, so the initializer must produce an
                // instance of it or the cast throws.
                val resultA = L0_2.m2(ViewModelA::class.java, ownerA, factoryA, extrasA, composerImpl)
                composerImpl.endReplaceableGroup()
                val viewModelA = resultA as ViewModelA

                val initializerB = ViewModelFactory<ViewModelB>(appContainer, 4)
                composerImpl.startReplaceableGroup(419377738)
                val ownerB = checkNotNull(ViewModelOwnerResolver.resolveOwner(composerImpl)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factoryB = viewModelFactory { addInitializer(ViewModelB::class, initializerB) }
                val extrasB = if (ownerB is HasDefaultViewModelProviderFactory) {
                    ownerB.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val resultB = L0_2.m2(ViewModelB::class.java, ownerB, factoryB, extrasB, composerImpl)
                composerImpl.endReplaceableGroup()
                val viewModelB = resultB as ViewModelB

                val initializerC = ViewModelFactory<ViewModelC>(appContainer, 5)
                composerImpl.startReplaceableGroup(419377738)
                val ownerC = checkNotNull(ViewModelOwnerResolver.resolveOwner(composerImpl)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factoryC = viewModelFactory { addInitializer(ViewModelC::class, initializerC) }
                val extrasC = if (ownerC is HasDefaultViewModelProviderFactory) {
                    ownerC.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val resultC = L0_2.m2(ViewModelC::class.java, ownerC, factoryC, extrasC, composerImpl)
                composerImpl.endReplaceableGroup()
                val viewModelC = resultC as ViewModelC

                val initializerD = ViewModelFactory<ViewModelD>(appContainer, 6)
                composerImpl.startReplaceableGroup(419377738)
                val ownerD = checkNotNull(ViewModelOwnerResolver.resolveOwner(composerImpl)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factoryD = viewModelFactory { addInitializer(ViewModelD::class, initializerD) }
                val extrasD = if (ownerD is HasDefaultViewModelProviderFactory) {
                    ownerD.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val resultD = L0_2.m2(ViewModelD::class.java, ownerD, factoryD, extrasD, composerImpl)
                composerImpl.endReplaceableGroup()
                val viewModelD = resultD as ViewModelD

                val initializerE = ViewModelFactoryWithState<ViewModelE>(appContainer, listState2, 1)
                composerImpl.startReplaceableGroup(419377738)
                val ownerE = checkNotNull(ViewModelOwnerResolver.resolveOwner(composerImpl)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factoryE = viewModelFactory { addInitializer(ViewModelE::class, initializerE) }
                val extrasE = if (ownerE is HasDefaultViewModelProviderFactory) {
                    ownerE.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val resultE = L0_2.m2(ViewModelE::class.java, ownerE, factoryE, extrasE, composerImpl)
                composerImpl.endReplaceableGroup()
                val viewModelE = resultE as ViewModelE

                val initializerF = ViewModelFactoryWithState<ViewModelF>(appContainer, listState4, 2)
                composerImpl.startReplaceableGroup(419377738)
                val ownerF = checkNotNull(ViewModelOwnerResolver.resolveOwner(composerImpl)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factoryF = viewModelFactory { addInitializer(ViewModelF::class, initializerF) }
                val extrasF = if (ownerF is HasDefaultViewModelProviderFactory) {
                    ownerF.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val resultF = L0_2.m2(ViewModelF::class.java, ownerF, factoryF, extrasF, composerImpl)
                composerImpl.endReplaceableGroup()
                val viewModelF = resultF as ViewModelF

                val initializerG = ViewModelFactoryWithState<ViewModelG>(appContainer, listState3, 3)
                composerImpl.startReplaceableGroup(419377738)
                val ownerG = checkNotNull(ViewModelOwnerResolver.resolveOwner(composerImpl)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factoryG = viewModelFactory { addInitializer(ViewModelG::class, initializerG) }
                val extrasG = if (ownerG is HasDefaultViewModelProviderFactory) {
                    ownerG.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val resultG = L0_2.m2(ViewModelG::class.java, ownerG, factoryG, extrasG, composerImpl)
                composerImpl.endReplaceableGroup()
                val viewModelG = resultG as ViewModelG

                val initializerH = ViewModelFactory<ViewModelH>(appContainer, 7)
                composerImpl.startReplaceableGroup(419377738)
                val ownerH = checkNotNull(ViewModelOwnerResolver.resolveOwner(composerImpl)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factoryH = viewModelFactory { addInitializer(ViewModelH::class, initializerH) }
                val extrasH = if (ownerH is HasDefaultViewModelProviderFactory) {
                    ownerH.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val resultH = L0_2.m2(ViewModelH::class.java, ownerH, factoryH, extrasH, composerImpl)
                composerImpl.endReplaceableGroup()
                val viewModelH = resultH as ViewModelH

                val initializerI = ViewModelFactory<ViewModelI>(appContainer, 8)
                composerImpl.startReplaceableGroup(419377738)
                val ownerI = checkNotNull(ViewModelOwnerResolver.resolveOwner(composerImpl)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factoryI = viewModelFactory { addInitializer(ViewModelI::class, initializerI) }
                val extrasI = if (ownerI is HasDefaultViewModelProviderFactory) {
                    ownerI.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val resultI = L0_2.m2(ViewModelI::class.java, ownerI, factoryI, extrasI, composerImpl)
                composerImpl.endReplaceableGroup()
                val viewModelI = resultI as ViewModelI

                val initializerJ = ViewModelFactory<ViewModelJ>(appContainer, 0)
                composerImpl.startReplaceableGroup(419377738)
                val ownerJ = checkNotNull(ViewModelOwnerResolver.resolveOwner(composerImpl)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factoryJ = viewModelFactory { addInitializer(ViewModelJ::class, initializerJ) }
                val extrasJ = if (ownerJ is HasDefaultViewModelProviderFactory) {
                    ownerJ.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val resultJ = L0_2.m2(ViewModelJ::class.java, ownerJ, factoryJ, extrasJ, composerImpl)
                composerImpl.endReplaceableGroup()
                val viewModelJ = resultJ as ViewModelJ

                val initializerK = ViewModelFactory<ViewModelK>(appContainer, 1)
                composerImpl.startReplaceableGroup(419377738)
                val ownerK = checkNotNull(ViewModelOwnerResolver.resolveOwner(composerImpl)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factoryK = viewModelFactory { addInitializer(ViewModelK::class, initializerK) }
                val extrasK = if (ownerK is HasDefaultViewModelProviderFactory) {
                    ownerK.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val resultK = L0_2.m2(ViewModelK::class.java, ownerK, factoryK, extrasK, composerImpl)
                composerImpl.endReplaceableGroup()
                val viewModelK = resultK as ViewModelK

                val initializerL = ViewModelFactory<ViewModelL>(appContainer, 2)
                composerImpl.startReplaceableGroup(419377738)
                val ownerL = checkNotNull(ViewModelOwnerResolver.resolveOwner(composerImpl)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factoryL = viewModelFactory { addInitializer(ViewModelL::class, initializerL) }
                val extrasL = if (ownerL is HasDefaultViewModelProviderFactory) {
                    ownerL.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val resultL = L0_2.m2(ViewModelL::class.java, ownerL, factoryL, extrasL, composerImpl)
                composerImpl.endReplaceableGroup()
                val viewModelL = resultL as ViewModelL

                val initializerM = ViewModelFactory<ViewModelM>(appContainer, 3)
                composerImpl.startReplaceableGroup(419377738)
                val ownerM = checkNotNull(ViewModelOwnerResolver.resolveOwner(composerImpl)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factoryM = viewModelFactory { addInitializer(ViewModelM::class, initializerM) }
                val extrasM = if (ownerM is HasDefaultViewModelProviderFactory) {
                    ownerM.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val resultM = L0_2.m2(ViewModelM::class.java, ownerM, factoryM, extrasM, composerImpl)
                composerImpl.endReplaceableGroup()
                val viewModelM = resultM as ViewModelM

                // AppViewModels takes its view models by position, so the order A through M must
                // match its constructor.
                val appViewModels = AppViewModels(
                    viewModelA,
                    viewModelB,
                    viewModelC,
                    viewModelD,
                    viewModelE,
                    viewModelF,
                    viewModelG,
                    viewModelH,
                    viewModelI,
                    viewModelJ,
                    viewModelK,
                    viewModelL,
                    viewModelM
                )
                composerImpl.endReplaceableGroup()

                // This is built after AppViewModels because its initializer receives them, along
                // with the activity and the activity callback.
                val initializerDeepLink = b.g_2(appViewModels, mainActivity, activityCallback, 19)
                composerImpl.startReplaceableGroup(419377738)
                val ownerDeepLink = checkNotNull(ViewModelOwnerResolver.resolveOwner(composerImpl)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factoryDeepLink = viewModelFactory {
                    addInitializer(DeepLinkViewModel::class, initializerDeepLink)
                }
                val extrasDeepLink = if (ownerDeepLink is HasDefaultViewModelProviderFactory) {
                    ownerDeepLink.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val resultDeepLink = L0_2.m2(
                    DeepLinkViewModel::class.java,
                    ownerDeepLink,
                    factoryDeepLink,
                    extrasDeepLink,
                    composerImpl
                )
                composerImpl.endReplaceableGroup()
                val deepLinkViewModel = resultDeepLink as DeepLinkViewModel

                // Opens a nostr: link the activity was launched with, once per link
                val intent = mainActivity.intent
                // Only intents with the exact scheme "nostr" are handled. A missing data URI or
                // scheme-specific part is ignored.
                if (intent.scheme == "nostr") {
                    val schemeSpecificPart = intent.data?.schemeSpecificPart
                    // The link is recorded before it is handled, so running this body again with
                    // the same intent does not handle it a second time. A different link replaces
                    // the record.
                    if (schemeSpecificPart != null && deepLinkViewModel.lastDeepLink != schemeSpecificPart) {
                        deepLinkViewModel.lastDeepLink = schemeSpecificPart
                        deepLinkViewModel.handleDeepLink(schemeSpecificPart)
                    }
                }
                // The launcher is written to the shared holder on every run of this body, so the
                // holder keeps the one from the latest run.
                val launcher = PlatformActions.rememberLauncher(deepLinkViewModel.launcherCallback, composerImpl, 0)
                mainActivity.appContainer.launcherHolder.launcher = launcher
                L0_2.X(deepLinkViewModel, composerImpl, 8)
            }

        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // 10 to 17 go through a(). The other cases of this merged class are library code that
        // nothing in the app builds; they stand in p0_2.2.kt, out of the build.
        when (j) {
            10 -> {
                a(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            11 -> {
                a(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            12 -> {
                a(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            13 -> {
                a(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            14 -> {
                a(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            15 -> {
                a(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            16 -> {
                a(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            17 -> {
                a(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
