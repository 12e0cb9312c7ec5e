package com.qoppa.android.pdf;

/**
 * Stand-in for the PDF library's exception (a renderer, not rebuilt here): the bytes read are not
 * a PDF document.
 */
public class PDFException extends Exception {

    public PDFException(String message) {
        super(message);
    }
}
