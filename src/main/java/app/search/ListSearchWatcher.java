/*
 * Relays each edit of a search box to the screen that owns it, picked by an integer code fixed at
 * construction. Most codes cast the stored owner to one search screen and pass the current text to
 * its adapter's filter. Code 21 instead builds a barcode or QR image from the text in a
 * GenerateFragment, or restores a placeholder image when the text is empty. Only onTextChanged
 * does any work.
 */
package app.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;


import com.nortalia.android.R;
import com.nortalia.android.aneka_nama.dosen.CariDaftarDosen;
import com.nortalia.android.aneka_nama.gaji.CariDaftarGaji;
import com.nortalia.android.aneka_nama.guru.CariDaftarGuru;
import com.nortalia.android.aneka_nama.karyawan.CariDaftarKaryawan;
import com.nortalia.android.aneka_nama.kelompok.CariDaftarKelompok;
import com.nortalia.android.aneka_nama.mahasiswa.CariDaftarMahasiswa;
import com.nortalia.android.aneka_nama.murid.CariDaftarMurid;
import com.nortalia.android.aneka_nama.pekerja.CariDaftarPekerja;
import com.nortalia.android.aneka_nama.pelanggan.CariDaftarPelanggan;
import com.nortalia.android.aneka_nama.pembina.CariDaftarPembina;
import com.nortalia.android.aneka_nama.pririria.CariDaftarPririria;
import com.nortalia.android.aneka_nama.pengajar.CariDaftarPengajar;
import com.nortalia.android.aneka_nama.personel.CariDaftarPersonel;
import com.nortalia.android.aneka_nama.peserta.CariDaftarPeserta;
import com.nortalia.android.aneka_nama.piket.CariDaftarPiket;
import com.nortalia.android.aneka_nama.tamu.CariDaftarTamu;
import com.nortalia.android.aneka_olahraga.team_futsal.CariDaftarTeamFutsal;
import com.nortalia.android.aneka_olahraga.team_sepak_bola.CariDaftarTeamSepakBola;
import com.nortalia.android.aneka_olahraga.team_voli.CariDaftarTeamVoli;
import com.nortalia.android.cicilan.CariDaftarCicilan2;
import com.nortalia.android.daftar_harga.CariDaftarDaftarHarga2;
import com.nortalia.android.hutang.CariDaftarHutang;
import com.nortalia.android.iuran.CariDaftarIuran2;
import com.nortalia.android.lainnya.CariDaftarLainnya2;
import com.nortalia.android.lembur.CariDaftarLembur2;
import com.nortalia.android.obat.CariDaftarObat2;
import com.nortalia.android.pekerjaan.CariDaftarPekerjaan2;
import com.nortalia.android.skuad.CariDaftarSkuad2;
import com.nortalia.android.surat_jalan.CariDaftarSuratJalan2;
import app.barcode.BarcodeGenerationTask;
import app.barcode.GenerationTarget;
import app.barcode.ui.GenerateFragment;


public final class ListSearchWatcher implements TextWatcher {
	
	
	/**
	 * Selects the branch in onTextChanged: 0 to 28 map to specific owners, and any other value,
	 * such as 29 or -1, falls to the last screen.
	 */
	public final int action;
	/**
	 * Typed as Object because it may be any of the search screens or, for code 21, a
	 * GenerateFragment; each case casts it to the type that matches its code.
	 */
	public final Object activity;
	
	
	/**
	 * The code and owner must match, since the code decides the cast; nothing checks the pairing
	 * here.
	 */
	public ListSearchWatcher(int action, Object activity) {
		this.action = action;
		this.activity = activity;
	}
	
	
	/**
	 * Left empty; filtering reacts in onTextChanged, which already receives the full current text.
	 */
	@Override
	public final void afterTextChanged(Editable s) {}
	
	
	/**
	 * Left empty; the text before the edit is not needed.
	 */
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
	
	
	/**
	 * s holds the whole current text, not only the changed range, so each branch works from the
	 * full query; start, before and count are ignored.
	 */
	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		switch (action) {
			
			case 0:
				// A mismatched owner type or a null adapter or filter throws here; the catch
				// prints the trace so typing goes on, but nothing is filtered.
				try {
					((CariDaftarDosen) activity).adapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			case 1:
				try {
					((CariDaftarGaji) activity).adapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			// Same filtering as the other cases, but this screen's adapter field is notesAdapter.
			case 2:
				try {
					((CariDaftarGuru) activity).notesAdapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			case 3:
				try {
					((CariDaftarKaryawan) activity).adapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			case 4:
				try {
					((CariDaftarKelompok) activity).adapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			case 5:
				try {
					((CariDaftarMahasiswa) activity).adapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			case 6:
				try {
					((CariDaftarMurid) activity).adapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			// This screen names its adapter rowAdapter.
			case 7:
				try {
					((CariDaftarPekerja) activity).rowAdapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			case 8:
				try {
					((CariDaftarPelanggan) activity).adapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			case 9:
				try {
					((CariDaftarPembina) activity).adapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			case 10:
				try {
					((CariDaftarPririria) activity).adapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			case 11:
				try {
					((CariDaftarPengajar) activity).adapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			case 12:
				try {
					((CariDaftarPersonel) activity).adapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			// This screen's adapter is reached through noteAdapter.
			case 13:
				try {
					((CariDaftarPeserta) activity).noteAdapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			case 14:
				try {
					((CariDaftarPiket) activity).adapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			// This screen's adapter is listAdapter.
			case 15:
				try {
					((CariDaftarTamu) activity).listAdapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			case 16:
				try {
					((CariDaftarTeamFutsal) activity).adapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			case 17:
				try {
					((CariDaftarTeamSepakBola) activity).adapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			case 18:
				try {
					((CariDaftarTeamVoli) activity).adapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			case 19:
				try {
					((CariDaftarCicilan2) activity).adapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			// Also reached through noteAdapter.
			case 20:
				try {
					((CariDaftarDaftarHarga2) activity).noteAdapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			case 21:
				// This branch has no catch, so a ClassCastException from a mismatched owner
				// reaches the caller.
				GenerateFragment fragment = (GenerateFragment) activity;
				// Each non-empty edit starts its own task, so typing A then AB starts two tasks,
				// one for A and one for AB.
				if (s.length() != 0) {
					String input = s.toString();
					
					// A new task per edit, since its text and callback belong to this one input.
					BarcodeGenerationTask task = new BarcodeGenerationTask();
					/** Mode 1 = barcode, selain itu QR */
					if (GenerateFragment.mode == 1) {
						task.text = input;
						// format is static, so it is set for the class as a whole rather than for
						// this task only: 1 in barcode mode, 0 otherwise.
						BarcodeGenerationTask.format = 1;
					} else {
						task.text = input;
						BarcodeGenerationTask.format = 0;
					}
					// The callback gets the fragment and the exact input string this task was
					// built for.
					task.callback = new GenerationTarget(fragment, input);
					// Called last so text, format and callback are all set before the task starts.
					task.execute(new Void[0]);
					
				} else {
					/** Outputpun di kosongin juga */
					fragment.saveButton.hide();
					
					ImageView outputImage;
					int placeholder;
					// Mode 0 gets the QR placeholder; every other mode value gets the bar
					// placeholder.
					if (GenerateFragment.mode == 0) {
						outputImage = fragment.outputImage;
						placeholder = R.drawable.ic_qr_placeholder;
					} else {
						outputImage = fragment.outputImage;
						placeholder = R.drawable.ic_bar_placeholder;
					}
					outputImage.setImageResource(placeholder);
				}
				
				break;
				
			case 22:
				try {
					((CariDaftarHutang) activity).adapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			case 23:
				try {
					((CariDaftarIuran2) activity).adapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			case 24:
				try {
					((CariDaftarLainnya2) activity).adapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			case 25:
				try {
					((CariDaftarLembur2) activity).adapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			case 26:
				try {
					((CariDaftarObat2) activity).adapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			case 27:
				try {
					((CariDaftarPekerjaan2) activity).adapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			case 28:
				try {
					((CariDaftarSkuad2) activity).adapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
				
			// Reached for code 29 and for any value outside 0 to 28.
			default:
				try {
					((CariDaftarSuratJalan2) activity).adapter.filter.filter(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
		}
	}
	
}
