/*
 * Fixed list of five onboarding benefits, each pairing a label with a drawable icon. Only the
 * first is built with isfree true; the other four have it false, and all five have ispro true.
 */
@file:JvmName("AdvancedBenifietKt")

package iiec.core.Ui.OnBoarding.Model

import iiec.core.R

/**
 * Every entry passes a null description, so each one ends up with an empty string.
 */
val advancedBenifietsOnBoard = listOf(
    AdvancedBenifiet("Basic editor and libraries",null,true,true,R.drawable.play_tic),
    AdvancedBenifiet("Code completion makes writing code faster",null,true,false,R.drawable.ic_preview),
    AdvancedBenifiet("Code analysis lets you write a better code",null,true,false,R.drawable.vecteezy_many_outline_icons_to_future_technology_design_some_icons_as_8157409_1_),
    AdvancedBenifiet("Advanced libraries: OpenCV, Tensorflow and PyTorch",null,true,false,R.drawable.layers),
    AdvancedBenifiet("No ads are always a nice bonus for any IDE use",null,true,false,R.drawable.scince_icon),

    )
