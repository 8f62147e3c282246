/*
 * Builds the reverification prompt's navigation graph of four screens and turns actions from a
 * shared nav action holder into NavController calls. A LaunchedEffect collects the holder's action
 * flow and maps each action type to a navigate or pop call. Each destination gets its view model
 * from a factory that receives the same holder, then renders a screen from the model's state flow
 * and sends user actions back through onAction. Two routes take optional query arguments that the
 * action handler fills in.
 */
package com.bralevo.unified.reverification.prompt.ui

import android.app.Application
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navOptions
import com.bralevo.unified.reverification.prompt.ReverificationPromptNavActionHolder
import com.bralevo.unified.reverification.prompt.ReverificationPromptNavAction
import com.bralevo.unified.reverification.prompt.viewmodel.AddressSearchViewModel
import com.bralevo.unified.reverification.prompt.viewmodel.ContactDetailsEditViewModel
import com.bralevo.unified.reverification.prompt.viewmodel.ContactDetailsViewModel
import com.bralevo.unified.reverification.prompt.viewmodel.ExtendedAddressSearchViewModel
import com.bralevo.unified.reverification.prompt.viewmodel.factory.AddressSearchViewModelFactory
import com.bralevo.unified.reverification.prompt.viewmodel.factory.ContactDetailsEditViewModelFactory
import com.bralevo.unified.reverification.prompt.viewmodel.factory.ContactDetailsViewModelFactory
import com.bralevo.unified.reverification.prompt.viewmodel.factory.ExtendedAddressSearchViewModelFactory
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.collectLatest

/**
 * Start destination of the graph and the popUpTo target when the edit screen opens.
 */
const val CONTACT_DETAILS_DESTINATION = "contact_details"
const val ADDRESS_SEARCH_SCREEN_DESTINATION = "address_search"

/**
 * Argument keys shared by the route templates, the navigate calls and the getString lookups, so
 * renaming one must keep all three in step.
 */
const val ADDRESS_ID_PARAM = "addressId"
const val SCREEN_TITLE_PARAM = "screenTitle"
/**
 * The braces are placeholders that the navigation library matches, while the navigate call builds
 * the concrete route, for example addressId "a b" becomes "a%20b" after Uri.encode.
 */
const val EXTENDED_ADDRESS_SEARCH_SCREEN_DESTINATION =
    "extended_address_search?$ADDRESS_ID_PARAM={$ADDRESS_ID_PARAM}&$SCREEN_TITLE_PARAM={$SCREEN_TITLE_PARAM}"
const val CONTACT_DETAILS_EDIT_DESTINATION = "contact_details_edit?$ADDRESS_ID_PARAM={$ADDRESS_ID_PARAM}"

@Composable
fun ReverificationPromptNavHost(
    navController: NavHostController,
    navActionHolder: ReverificationPromptNavActionHolder
) {
    // This tag is also the LaunchedEffect key; being constant, it makes the collector start once
    // on entering composition and not restart on recomposition.
    val navLogTag = "Navigation Actions"
    LaunchedEffect(navLogTag) {
        // collectLatest cancels handling of an action still running when a newer one arrives.
        navActionHolder.navigationActionFlow.collectLatest { action ->
            when (action) {
                is ReverificationPromptNavAction.OpenContactDetailsScreen -> navController.navigate(
                    CONTACT_DETAILS_DESTINATION
                )

                is ReverificationPromptNavAction.OpenFindAddressScreen -> navController.navigate(
                    ADDRESS_SEARCH_SCREEN_DESTINATION
                )

                is ReverificationPromptNavAction.OpenExtendedFindAddressScreen -> navController.navigate(
                    "extended_address_search?$ADDRESS_ID_PARAM=${Uri.encode(action.addressId)}&$SCREEN_TITLE_PARAM=${Uri.encode(action.screenTitle)}"
                )

                is ReverificationPromptNavAction.OpenContactDetailsEditScreen -> navController.navigate(
                    route = "contact_details_edit?$ADDRESS_ID_PARAM=${action.addressId}",
                    navOptions = navOptions {
                        // Pops every entry above contact_details but keeps it (inclusive false): a
                        // stack of contact_details, address_search, extended_address_search
                        // becomes contact_details, contact_details_edit, so back from the edit
                        // screen returns to contact details.
                        popUpTo(CONTACT_DETAILS_DESTINATION) {
                            inclusive = false
                        }
                    })

                is ReverificationPromptNavAction.OnBackClicked -> navController.popBackStack()

                else -> Logger.d(navLogTag, "$action")
            }
        }
    }

    NavHost(
        navController = navController,
        startDestination = CONTACT_DETAILS_DESTINATION
    ) {
        composable(CONTACT_DETAILS_DESTINATION) {
            // The factories take an Application, so the context is cast to that type.
            val application = LocalContext.current.applicationContext as Application
            val viewModel: ContactDetailsViewModel =
                viewModel(
                    factory = remember {
                        ContactDetailsViewModelFactory(
                            application,
                            navActionHolder,
                        )
                    }
                )
            // Collection pauses while the lifecycle is below STARTED and resumes with the latest
            // state.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            ContactDetailsScreen(
                config = uiState,
                onAction = viewModel::onAction,
            )
        }

        composable(ADDRESS_SEARCH_SCREEN_DESTINATION) {
            val application = LocalContext.current.applicationContext as Application
            val viewModel: AddressSearchViewModel =
                viewModel(
                    factory = remember {
                        // Same factory and holder wiring as the contact details screen.
                        AddressSearchViewModelFactory(
                            application,
                            navActionHolder,
                        )
                    }
                )
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            AddressSearchScreen(
                config = uiState,
                onAction = viewModel::onAction,
                modifier = Modifier.fillMaxWidth(),
            )
        }

        // Both arguments are nullable and default to null, so the route still matches when either
        // query parameter is missing.
        composable(EXTENDED_ADDRESS_SEARCH_SCREEN_DESTINATION, arguments = listOf(
            navArgument(ADDRESS_ID_PARAM) {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            }, navArgument(SCREEN_TITLE_PARAM) {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            })) { args ->
            val addressId = args.arguments?.getString(ADDRESS_ID_PARAM) ?: ""
            // The title goes into the route encoded by the navigate call; navigation decodes
            // it before it reaches the arguments.
            val screenTitle = args.arguments?.getString(SCREEN_TITLE_PARAM) ?: ""

            val application = LocalContext.current.applicationContext as Application
            val viewModel: ExtendedAddressSearchViewModel = viewModel(
                factory = remember {
                    // The argument values are captured only when the model is first built;
                    // remember has no keys, so later argument changes on the same entry do not
                    // reach the model.
                    ExtendedAddressSearchViewModelFactory(
                        addressId = addressId,
                        screenTitle = screenTitle,
                        application,
                        navActionHolder,
                    )
                }
            )
            // Screen state comes from this model's flow, as for the other destinations.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            ExtendedAddressSearchScreen(
                config = uiState,
                onAction = viewModel::onAction,
                modifier = Modifier.fillMaxWidth(),
            )
        }

        composable(
            route = CONTACT_DETAILS_EDIT_DESTINATION, arguments = listOf(
                navArgument(ADDRESS_ID_PARAM) {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = null
                }
            )
        ) { args ->
            val addressId = args.arguments?.getString(ADDRESS_ID_PARAM)

            val application = LocalContext.current.applicationContext as Application
            val viewModel: ContactDetailsEditViewModel =
                viewModel(
                    factory = remember {
                        // This factory takes the application first, then the possibly null
                        // addressId and the holder.
                        ContactDetailsEditViewModelFactory(
                            application,
                            addressId,
                            navActionHolder,
                        )
                    }
                )
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            // The edit screen renders from the model's state and reports user actions through
            // onAction.
            ContactDetailsEditScreen(
                config = uiState,
                onAction = viewModel::onAction,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
