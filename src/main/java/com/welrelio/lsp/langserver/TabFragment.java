package com.welrelio.lsp.langserver;

import com.welrelio.lsp.langserver.models.Position;

/*
 * An open document as the language server sees it: its URI and the cursor position.
 */
public interface TabFragment {
    String getUriForLS();

    Position getPosition();
}
