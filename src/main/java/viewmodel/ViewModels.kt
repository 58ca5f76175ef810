package viewmodel

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

// The view models that the MainActivity content builds (v/p0_2.kt case 12).
class ViewModelA(@JvmField val feedState: LazyListState) : ViewModel()

class ViewModelB : ViewModel() {
    @JvmField
    val query = mutableStateOf("")
}

class ViewModelC : ViewModel()

class ViewModelD : ViewModel()

class ViewModelE(@JvmField val listState: LazyListState) : ViewModel()

class ViewModelF(@JvmField val listState: LazyListState) : ViewModel()

class ViewModelG(@JvmField val listState: LazyListState) : ViewModel()

class ViewModelH : ViewModel()

class ViewModelI : ViewModel()

class ViewModelJ : ViewModel()

class ViewModelK : ViewModel()

class ViewModelL : ViewModel()

class ViewModelM : ViewModel()
