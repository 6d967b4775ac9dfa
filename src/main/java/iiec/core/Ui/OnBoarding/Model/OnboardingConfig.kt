/*
 * Holds the ordered list of onboarding screens read from JSON, plus a built-in default parsed from
 * an embedded JSON text. The constructor accepts a possibly null list with possibly null entries,
 * but the public property is always a non-null list of non-null screens. Each entry becomes an
 * OnBoardingScreen subclass chosen by its "type" field, using the mapping declared on
 * OnBoardingScreen. The default is parsed with a Kotlin-aware Jackson mapper, so constructor
 * default values fill in any field the JSON leaves out.
 */
package iiec.core.Ui.OnBoarding.Model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

/**
 * Unknown top-level fields beside "screens" are skipped instead of failing the read. The
 * constructor parameter shares its name with the property below: Jackson passes the raw JSON list
 * in, and the property keeps the filtered copy. For example, "screens": null gives an empty list,
 * an absent key uses the empty default, and [welcome, null, loading] gives a two-element list in
 * the same order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class OnboardingConfig(
    screens: List<OnBoardingScreen?>? = emptyList<OnBoardingScreen>(),
){
    // Missing or null entries are dropped
    val screens: List<OnBoardingScreen> = (screens ?: emptyList()).filterNotNull()

    /**
     * The built-in configuration is parsed once, and every read of default returns the same
     * instance. Its screens therefore hold shared mutable state: the loading entry becomes a
     * LoadingScreen with four LoadingSteps, with times 1000, 1500, 1000 and 750 (a total of 4250),
     * each starting with isDone false. Setting isDone on those steps is seen by every later user
     * of default. The paywall entry's nested "config" uses the same field names as
     * OnBoardPaywallConfig, with "layout" set to "short", the same as that class's default, and
     * two product ids.
     */
    companion object{
        // readerFor builds an ObjectReader bound to OnboardingConfig, and readValue parses the
        // whole string. A parse error surfaces while the class initializes, so the first use fails
        // with an initialization error rather than failing at some later call. The text is a
        // Kotlin raw string, so quotes need no escaping, but a "$" followed by a name would still
        // be read as a template and must be written as ${'$'}. With this text, screens holds nine
        // entries in order from welcome to paywall, and the "complete", "ai" and "pre_paywall"
        // types map to CompletionOnbScreen, AiOnbScreen and PrepaywallScreen.
        val default: OnboardingConfig = jacksonObjectMapper().readerFor(OnboardingConfig::class.java).readValue(
            """{
  "screens": [
    {
      "id": "welcome",
      "type": "welcome",
      "title": "Welcome to PyramIDE",
      "subtitle": "Your full-featured IDE, right in your pocket.",
      "image": "local:icon"
    },
    {
      "id": "goal",
      "type": "quiz",
      "title": "What's your main goal?",
      "subtitle": "Help us tailor your experience. You can change this later in settings.",
      "options": [
        {
          "id": "learning",
          "title": "Learning & Courses",
          "subtitle": "I'm following tutorials and learning the basics"
        },
        {
          "id": "scripting",
          "title": "Scripting & Automation",
          "subtitle": "I want to write quick scripts and utilities"
        },
        {
          "id": "datascience",
          "title": "Data Science & AI",
          "subtitle": "I'm working with data, analysis, or machine learning"
        },
        {
          "id": "hobby",
          "title": "Hobby Projects & Fun",
          "subtitle": "I'm building games or personal projects for fun"
        },
        {
          "id": "professional",
          "title": "Professional Development",
          "subtitle": "I use Python for work and need a mobile companion"
        }
      ]
    },
    {
      "id": "features",
      "type": "complete",
      "title": "Write Better Code, Instantly",
      "subtitle": "PyramIDE's smart engine analyzes your code as you type with real-time suggestions, auto-completion, and intelligent error analysis.",
      "image": "local:complete"
    },
    {
      "id": "ai_assistant",
      "type": "ai",
      "title": "Your AI Pair Programmer",
      "subtitle": "Stuck? Need to optimize a function? Our integrated AI Assistant can generate code, explain errors, and help you debug, all within the editor.",
      "image": "local:ai_assistant"
    },
    {
      "id": "setting_theme",
      "type": "setting_theme",
      "title": "Choose Your Vibe",
      "subtitle": "Pick a theme that's easy on your eyes. You can always change it later."
    },
    {
      "id": "quiz_lib",
      "type": "quiz_multiple",
      "title": "Pre-install Your Essentials",
      "subtitle": "Select the libraries you use most to speed up your workflow. You can install any other library anytime.",
      "options": [
        {
          "id": "numpy",
          "title": "NumPy",
          "subtitle": "For scientific computing"
        },
        {
          "id": "opencv",
          "title": "OpenCV",
          "subtitle": "For computer vision"
        },
        {
          "id": "tensorflow",
          "title": "TensorFlow*",
          "subtitle": "For machine learning"
        },
        {
          "id": "pandas",
          "title": "Pandas",
          "subtitle": "For data manipulation and analysis"
        },
        {
          "id": "requests",
          "title": "Requests",
          "subtitle": "For making HTTP requests"
        },
        {
          "id": "matplotlib",
          "title": "Matplotlib",
          "subtitle": "For plotting and visualization"
        }
      ]
    },
    {
      "id": "loading",
      "type": "loading",
      "title": "Preparing Your IDE",
      "steps": [
        {
          "text": "Configuring your environment",
          "time": 1000
        },
        {
          "text": "Installing selected libraries",
          "time": 1500
        },
        {
          "text": "Setting up AI Assistant",
          "time": 1000
        },
        {
          "text": "Almost ready...",
          "time": 750
        }
      ]
    },
    {
      "id": "prepaywall",
      "type": "pre_paywall",
      "title": "You're All Set!",
      "subtitle": "Your mobile Python development environment is ready. Start a new project and experience coding on the go."
    },
    {
      "id": "paywall",
      "type": "paywall",
      "config": {
        "layout": "short",
        "title": "Unlock Your Coding Potential!",
        "subtitle": "Get Pro features: Unlimited AI Assistant, Advanced Code Analysis, and Premium Themes",
        "products": [
          {
            "id": "monthly_10"
          },
          {
            "id": "yearly_30"
          }
        ]
      }
    }
  ]
}""")
    }


}

/**
 * File-private compile-time constant holding the same JSON text that default parses inline. The
 * two texts are separate literals, so a change to the screen list in one is not reflected in the
 * other. Because it is const, it must stay a plain literal with no string templates.
 */
private const val DEFAULT_CONFIG_STRING: String = """{
  "screens": [
    {
      "id": "welcome",
      "type": "welcome",
      "title": "Welcome to PyramIDE",
      "subtitle": "Your full-featured IDE, right in your pocket.",
      "image": "local:icon"
    },
    {
      "id": "goal",
      "type": "quiz",
      "title": "What's your main goal?",
      "subtitle": "Help us tailor your experience. You can change this later in settings.",
      "options": [
        {
          "id": "learning",
          "title": "Learning & Courses",
          "subtitle": "I'm following tutorials and learning the basics"
        },
        {
          "id": "scripting",
          "title": "Scripting & Automation",
          "subtitle": "I want to write quick scripts and utilities"
        },
        {
          "id": "datascience",
          "title": "Data Science & AI",
          "subtitle": "I'm working with data, analysis, or machine learning"
        },
        {
          "id": "hobby",
          "title": "Hobby Projects & Fun",
          "subtitle": "I'm building games or personal projects for fun"
        },
        {
          "id": "professional",
          "title": "Professional Development",
          "subtitle": "I use Python for work and need a mobile companion"
        }
      ]
    },
    {
      "id": "features",
      "type": "complete",
      "title": "Write Better Code, Instantly",
      "subtitle": "PyramIDE's smart engine analyzes your code as you type with real-time suggestions, auto-completion, and intelligent error analysis.",
      "image": "local:complete"
    },
    {
      "id": "ai_assistant",
      "type": "ai",
      "title": "Your AI Pair Programmer",
      "subtitle": "Stuck? Need to optimize a function? Our integrated AI Assistant can generate code, explain errors, and help you debug, all within the editor.",
      "image": "local:ai_assistant"
    },
    {
      "id": "setting_theme",
      "type": "setting_theme",
      "title": "Choose Your Vibe",
      "subtitle": "Pick a theme that's easy on your eyes. You can always change it later."
    },
    {
      "id": "quiz_lib",
      "type": "quiz_multiple",
      "title": "Pre-install Your Essentials",
      "subtitle": "Select the libraries you use most to speed up your workflow. You can install any other library anytime.",
      "options": [
        {
          "id": "numpy",
          "title": "NumPy",
          "subtitle": "For scientific computing"
        },
        {
          "id": "opencv",
          "title": "OpenCV",
          "subtitle": "For computer vision"
        },
        {
          "id": "tensorflow",
          "title": "TensorFlow*",
          "subtitle": "For machine learning"
        },
        {
          "id": "pandas",
          "title": "Pandas",
          "subtitle": "For data manipulation and analysis"
        },
        {
          "id": "requests",
          "title": "Requests",
          "subtitle": "For making HTTP requests"
        },
        {
          "id": "matplotlib",
          "title": "Matplotlib",
          "subtitle": "For plotting and visualization"
        }
      ]
    },
    {
      "id": "loading",
      "type": "loading",
      "title": "Preparing Your IDE",
      "steps": [
        {
          "text": "Configuring your environment",
          "time": 1000
        },
        {
          "text": "Installing selected libraries",
          "time": 1500
        },
        {
          "text": "Setting up AI Assistant",
          "time": 1000
        },
        {
          "text": "Almost ready...",
          "time": 750
        }
      ]
    },
    {
      "id": "prepaywall",
      "type": "pre_paywall",
      "title": "You're All Set!",
      "subtitle": "Your mobile Python development environment is ready. Start a new project and experience coding on the go."
    },
    {
      "id": "paywall",
      "type": "paywall",
      "config": {
        "layout": "short",
        "title": "Unlock Your Coding Potential!",
        "subtitle": "Get Pro features: Unlimited AI Assistant, Advanced Code Analysis, and Premium Themes",
        "products": [
          {
            "id": "monthly_10"
          },
          {
            "id": "yearly_30"
          }
        ]
      }
    }
  ]
}"""
