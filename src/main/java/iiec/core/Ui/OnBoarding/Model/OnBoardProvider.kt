/*
 * Contract for anything that holds a mutable shared flow of OnboardEvents.
 */
package iiec.core.Ui.OnBoarding.Model

import kotlinx.coroutines.flow.MutableSharedFlow

interface OnBoardProvider {
    val onBoardEvents:MutableSharedFlow<OnboardEvents>
}
