package app.state

/** The open tabs as AutoSaveJob reads them (MainViewModel.tabs). */
typealias ManageFilesGrantedState = kotlinx.coroutines.flow.StateFlow<List<iiec.core.Ui.CodeEditor.Screens.EditorTabState>>
