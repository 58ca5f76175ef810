/*
 * Holds one instance of each of thirteen view model types as public final fields, so Java and
 * Kotlin callers read them directly. It only stores what its constructor receives and creates
 * nothing itself.
 */
package account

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

class AppViewModels(
    @JvmField val viewModelA: ViewModelA,
    @JvmField val viewModelB: ViewModelB,
    @JvmField val viewModelC: ViewModelC,
    @JvmField val viewModelD: ViewModelD,
    @JvmField val viewModelE: ViewModelE,
    @JvmField val viewModelF: ViewModelF,
    @JvmField val viewModelG: ViewModelG,
    @JvmField val viewModelH: ViewModelH,
    @JvmField val viewModelI: ViewModelI,
    @JvmField val viewModelJ: ViewModelJ,
    @JvmField val viewModelK: ViewModelK,
    @JvmField val viewModelL: ViewModelL,
    @JvmField val viewModelM: ViewModelM,
)
