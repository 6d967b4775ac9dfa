/*
 * String keys naming onboarding screen kinds; CompletionOnbScreen passes COMPLETE_SCREEN to
 * OnBoardingScreen as both its default id and its type.
 */
package iiec.core.Ui.OnBoarding.Model

const val WELCOME_SCREEN = "welcome"
const val QUIZ_SCREEN = "quiz"
const val TEXT_SCREEN = "text"
const val AI_SCREEN = "ai"
const val PRE_PAYWALL_SCREEN = "pre_paywall"
const val PAYWALL_SCREEN = "paywall"
const val SETTING_THEME_SCREEN = "setting_theme"
const val ONBOARDING_SCREEN = "onboarding"
const val COMPLETE_SCREEN= "complete"
const val QUIZ_MULTIPLE_SCREEN = "quiz_multiple"
const val SOCIAL_PROOF_SCREEN = "social_proof"
const val LOADING_SCREEN = "loading"
