/*
 * Maps positions in a list that puts one ad row after every tampilSetiap content rows. It counts
 * the total rows, tells ad rows from content rows, and converts a position into a content index or
 * an ad ordinal.
 */
package com.melnonia.guide;

public class TukangEwangWang {

	private int tampilSetiap;
	private int sizeKonten;
	private boolean dimulaiDariAwal;

	public TukangEwangWang(int sizeKonten, int tampilSetiap,
			boolean dimulaiDariAwal) {

		this.sizeKonten = sizeKonten;
		// Stored as the period of one ad plus its content rows, so 7 becomes 8; a non-positive
		// argument forces a period of 2.
		this.tampilSetiap = tampilSetiap + 1;
		this.dimulaiDariAwal = dimulaiDariAwal;
		if (tampilSetiap <= 0)
			this.tampilSetiap = 2;
				}
		
	public int getJumlahItem() {

		int pengurang = sizeKonten % (tampilSetiap - 1);
		// With 12 items and a period of 8: pengurang is 5, (12-5)/7 adds one ad, and the leading
		// ad brings the total to 14.
		return (dimulaiDariAwal) ? ((sizeKonten + (sizeKonten - pengurang)
				/ (tampilSetiap - 1)) + 1) : ((sizeKonten + (sizeKonten
				- pengurang) / (tampilSetiap - 1)));
				}
	
	public boolean adalahKonten(int posisi) {

		return (dimulaiDariAwal) ? (posisi % tampilSetiap != 0) : ((posisi + 1)
							% tampilSetiap != 0);
		}
	
	public int getPosisiKonten(int position) {

		int posisi = position;
		if (dimulaiDariAwal) {
			if (position > tampilSetiap)
			posisi = position - (position - position % tampilSetiap)
								/ tampilSetiap - 1;
			posisi--;
			if (posisi >= tampilSetiap - 2 && position > tampilSetiap)
					posisi++;
		} else {
			if (position + 1 > tampilSetiap)
			posisi = position - (position + 1 - (position + 1) % tampilSetiap)
								/ tampilSetiap;
					}

		return posisi;
			}

	
	public int getPosisiIklan(int position) {

		int i = 0;
		if (dimulaiDariAwal) {
			i = position / tampilSetiap;
		} else {
			i = position % (tampilSetiap - 1);
			if (position > tampilSetiap * (tampilSetiap - 1)) {
			i = (position - position % (tampilSetiap * (tampilSetiap - 1)))
										/ (tampilSetiap * (tampilSetiap - 1))
								* (tampilSetiap - 1)
								+ position % (tampilSetiap - 1);
						}
				}

		return i;
			}

	}
