package com.qoppa.android.pdfProcess;

import com.qoppa.android.pdf.PDFException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the PDF library's document (a renderer, not rebuilt here): it reads its stream and
 * accepts only bytes that begin with the PDF header. Encrypted documents are not read, so the
 * password is unused.
 */
public class PDFDocument {

    public PDFDocument(InputStream in, String password) throws PDFException, IOException {
        if (!new String(in.readAllBytes(), "ISO-8859-1").startsWith("%PDF-")) {
            throw new PDFException("not a PDF document");
        }
    }
}
