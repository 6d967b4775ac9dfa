/*
 * Turns each onboarding event into either a change of the shared screen index or a side effect.
 * Every completion event looks up the next flat-list index with findNextPageIndex. A null result
 * ends onboarding through navigateToMainActivity and returns without touching the index.
 * Implementing the suspend function type lets an instance be used wherever a suspend
 * (OnboardEvents) -> Unit is expected.
 */
package iiec

import android.util.Log
import androidx.compose.runtime.MutableState
import iiec.core.Ui.OnBoarding.Model.OnboardEvents

class OnboardEventHandler(private val activity: OnBoardingActivity, private val state: MutableState<Int>) : suspend (OnboardEvents) -> Unit {
  override suspend fun invoke(event: OnboardEvents) = handle(event)
  suspend fun handle(event: OnboardEvents) {
      when (event) {
          is OnboardEvents.OnLibrarySelected -> {
              Log.d("OnBoardingActivity", event.library)
          }
          is OnboardEvents.OnPaywallDone -> {
              // The same next-or-finish pattern repeats for each done event, keyed by the id the
              // event carries.
              val nextIndex = activity.findNextPageIndex(event.id) ?: run {
                  activity.navigateToMainActivity()
                  return
              }
              state.value = nextIndex
          }
          is OnboardEvents.OnWelcomeDone -> {
              val nextIndex = activity.findNextPageIndex(event.id) ?: run {
                  activity.navigateToMainActivity()
                  return
              }
              state.value = nextIndex
          }
          is OnboardEvents.OnLoadingDone -> {
              val nextIndex = activity.findNextPageIndex(event.id) ?: run {
                  activity.navigateToMainActivity()
                  return
              }
              state.value = nextIndex
          }
          is OnboardEvents.OnPrePaywallDone -> {
              val nextIndex = activity.findNextPageIndex(event.id) ?: run {
                  activity.navigateToMainActivity()
                  return
              }
              state.value = nextIndex
          }
          is OnboardEvents.OnPrevClick -> {
              // Steps back one flat index, clamped at 0: 3 becomes 2 and 0 stays 0; the new index
              // may point at a non-page screen.
              state.value = maxOf(0, state.value - 1)
          }
          is OnboardEvents.OnNextClick -> {
              // OnNextClick carries the whole screen, so its id is read from event.screen.
              val nextIndex = activity.findNextPageIndex(event.screen.id) ?: run {
                  activity.navigateToMainActivity()
                  return
              }
              state.value = nextIndex
          }
          is OnboardEvents.OnThemeSelected -> {
              Log.d("OnBoardingActivity", event.theme.label)
              // Only the theme mode is persisted; the label is just logged.
              activity.settingsManager.setTheme(event.theme.mode)
          }
          is OnboardEvents.OnLibraryDone -> {
              val nextIndex = activity.findNextPageIndex(event.id) ?: run {
                  activity.navigateToMainActivity()
                  return
              }
              state.value = nextIndex
          }
      }
  }
}
