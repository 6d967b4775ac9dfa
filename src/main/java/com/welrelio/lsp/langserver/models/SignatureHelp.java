/*
 * Signature help result: the candidate signatures plus the indexes of the active signature and
 * parameter, which may be null.
 */
package com.welrelio.lsp.langserver.models;

public class SignatureHelp {
    public SignatureInformation[] signatures;
    public Integer activeSignature;
    public Integer activeParameter;
}
