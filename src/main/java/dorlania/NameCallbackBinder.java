/*
 * Receives the outcome of an interstitial ad load and writes it into the interstitialAd field of
 * one of 30 activity classes, picked by the action number. A successful load goes through
 * setCallback, which casts target to the chosen class and stores the ad. A failed load stores null
 * through a parallel switch. Each activity declares its own field, so every write needs a cast to
 * the exact class. The number-to-class table appears in both switches here and again in
 * NameFileOpener, which clears the same field after the ad is dismissed.
 */
package dorlania;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;

import com.nortalia.android.aneka_nama.daftar_nama.NortaLia;
import com.nortalia.android.aneka_nama.donasi.DaftarDonasi;
import com.nortalia.android.aneka_nama.dosen.DaftarDosen;
import com.nortalia.android.aneka_nama.gaji.DaftarGaji;
import com.nortalia.android.aneka_nama.guru.DaftarGuru;
import com.nortalia.android.aneka_nama.karyawan.DaftarKaryawan;
import com.nortalia.android.aneka_nama.kelompok.DaftarKelompok;
import com.nortalia.android.aneka_nama.mahasiswa.DaftarMahasiswa;
import com.nortalia.android.aneka_nama.murid.DaftarMurid;
import com.nortalia.android.aneka_nama.pekerja.DaftarPekerja;
import com.nortalia.android.aneka_nama.pelanggan.DaftarPelanggan;
import com.nortalia.android.aneka_nama.pembina.DaftarPembina;
import com.nortalia.android.aneka_nama.pririria.DaftarPririria;
import com.nortalia.android.aneka_nama.pengajar.DaftarPengajar;
import com.nortalia.android.aneka_nama.personel.DaftarPersonel;
import com.nortalia.android.aneka_nama.peserta.DaftarPeserta;
import com.nortalia.android.aneka_nama.piket.DaftarPiket;
import com.nortalia.android.aneka_nama.tamu.DaftarTamu;
import com.nortalia.android.aneka_olahraga.team_futsal.DaftarTeamFutsal;
import com.nortalia.android.aneka_olahraga.team_sepak_bola.DaftarTeamSepakBola;
import com.nortalia.android.aneka_olahraga.team_voli.DaftarTeamVoli;
import com.nortalia.android.cicilan.DaftarCicilan;
import com.nortalia.android.daftar_harga.DaftarHarga;
import com.nortalia.android.hutang.DaftarHutang;
import com.nortalia.android.iuran.DaftarIuran2;
import com.nortalia.android.lainnya.DaftarLainnya2;
import com.nortalia.android.lembur.DaftarLembur;
import com.nortalia.android.obat.DaftarObat2;
import com.nortalia.android.pekerjaan.DaftarPekerjaan;
import com.nortalia.android.skuad.DaftarSkuad2;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback that stores the loaded ad on the list activity, or clears it on failure.
 */
public final class NameCallbackBinder extends InterstitialAdLoadCallback {

  /**
   * The activity whose interstitialAd field is written. It must be an instance of the class that
   * action selects, or the cast in whichever method runs first throws ClassCastException. A null
   * target passes the cast but throws NullPointerException on the field write.
   */
  public final Activity target;

  /**
   * Selects the activity class in the order of the cases below, from 0 for NortaLia to 28 for
   * DaftarPekerjaan. Any other value, negative included, means DaftarSkuad2. NameFileOpener uses
   * the same numbering, so the two must change together.
   */
  public final int action;

  /**
   * Keeps target and action as given. Nothing pairs them here, so a mismatch surfaces only when
   * onAdLoaded, onAdFailedToLoad or setCallback runs.
   */
  public NameCallbackBinder(Activity target, int action) {
    // Both fields are final, so one binder always writes to the same activity through the same
    // case; a different activity or number needs a new binder.
    this.action = action;
    this.target = target;
  }

  /**
   * Runs when the load succeeds. Every branch, the default included, makes the same call, so the
   * result reaches setCallback unchanged whatever action holds, and the class is chosen only
   * inside setCallback's switch. Example: action 24 passes through case 24 here, then
   * setCallback's case 24 stores the ad on DaftarIuran2.
   */
  @Override
  public void onAdLoaded(InterstitialAd result) {

    // No branch differs, so a new number added to setCallback and onAdFailedToLoad already works
    // here through the default branch.
    switch (action) {
      case 0:
        setCallback((InterstitialAd) result);
        break;
      case 1:
        setCallback((InterstitialAd) result);
        break;
      case 2:
        setCallback((InterstitialAd) result);
        break;
      case 3:
        setCallback((InterstitialAd) result);
        break;
      case 4:
        setCallback((InterstitialAd) result);
        break;
      case 5:
        setCallback((InterstitialAd) result);
        break;
      case 6:
        setCallback((InterstitialAd) result);
        break;
      case 7:
        setCallback((InterstitialAd) result);
        break;
      case 8:
        setCallback((InterstitialAd) result);
        break;
      case 9:
        setCallback((InterstitialAd) result);
        break;
      case 10:
        setCallback((InterstitialAd) result);
        break;
      case 11:
        setCallback((InterstitialAd) result);
        break;
      case 12:
        setCallback((InterstitialAd) result);
        break;
      case 13:
        setCallback((InterstitialAd) result);
        break;
      case 14:
        setCallback((InterstitialAd) result);
        break;
      case 15:
        setCallback((InterstitialAd) result);
        break;
      case 16:
        setCallback((InterstitialAd) result);
        break;
      case 17:
        setCallback((InterstitialAd) result);
        break;
      case 18:
        setCallback((InterstitialAd) result);
        break;
      case 19:
        setCallback((InterstitialAd) result);
        break;
      case 20:
        setCallback((InterstitialAd) result);
        break;
      case 21:
        setCallback((InterstitialAd) result);
        break;
      case 22:
        setCallback((InterstitialAd) result);
        break;
      case 23:
        setCallback((InterstitialAd) result);
        break;
      case 24:
        setCallback((InterstitialAd) result);
        break;
      case 25:
        setCallback((InterstitialAd) result);
        break;
      case 26:
        setCallback((InterstitialAd) result);
        break;
      case 27:
        setCallback((InterstitialAd) result);
        break;
      case 28:
        setCallback((InterstitialAd) result);
        break;
      default:
        // Values outside 0 to 28, such as 29 or -1, arrive here and still call setCallback, whose
        // own default sends them to DaftarSkuad2.
        setCallback((InterstitialAd) result);
        break;
    }
  }

  /**
   * Runs when the load fails. The failure argument is not read, so every error ends the same way:
   * the field on the selected activity is set to null, replacing any ad an earlier load stored
   * there.
   */
  @Override
  public void onAdFailedToLoad(LoadAdError failure) {

    // Mirrors setCallback case by case with null in place of the ad; if the two switches paired a
    // number with different classes, success and failure would write to different activities or
    // throw.
    switch (action) {
      case 0:
        ((NortaLia) target).interstitialAd = null;
        break;
      case 1:
        ((DaftarDonasi) target).interstitialAd = null;
        break;
      case 2:
        ((DaftarDosen) target).interstitialAd = null;
        break;
      case 3:
        ((DaftarGaji) target).interstitialAd = null;
        break;
      case 4:
        ((DaftarGuru) target).interstitialAd = null;
        break;
      case 5:
        ((DaftarKaryawan) target).interstitialAd = null;
        break;
      case 6:
        ((DaftarKelompok) target).interstitialAd = null;
        break;
      case 7:
        ((DaftarMahasiswa) target).interstitialAd = null;
        break;
      case 8:
        ((DaftarMurid) target).interstitialAd = null;
        break;
      case 9:
        ((DaftarPekerja) target).interstitialAd = null;
        break;
      case 10:
        ((DaftarPelanggan) target).interstitialAd = null;
        break;
      case 11:
        ((DaftarPembina) target).interstitialAd = null;
        break;
      case 12:
        ((DaftarPririria) target).interstitialAd = null;
        break;
      case 13:
        ((DaftarPengajar) target).interstitialAd = null;
        break;
      case 14:
        ((DaftarPersonel) target).interstitialAd = null;
        break;
      case 15:
        ((DaftarPeserta) target).interstitialAd = null;
        break;
      case 16:
        ((DaftarPiket) target).interstitialAd = null;
        break;
      case 17:
        ((DaftarTamu) target).interstitialAd = null;
        break;
      // Cases 18 to 20 import their classes from the aneka_olahraga package rather than
      // aneka_nama; only the import differs, the field write is the same.
      case 18:
        ((DaftarTeamFutsal) target).interstitialAd = null;
        break;
      case 19:
        ((DaftarTeamSepakBola) target).interstitialAd = null;
        break;
      case 20:
        ((DaftarTeamVoli) target).interstitialAd = null;
        break;
      case 21:
        ((DaftarCicilan) target).interstitialAd = null;
        break;
      case 22:
        ((DaftarHarga) target).interstitialAd = null;
        break;
      case 23:
        ((DaftarHutang) target).interstitialAd = null;
        break;
      case 24:
        ((DaftarIuran2) target).interstitialAd = null;
        break;
      case 25:
        ((DaftarLainnya2) target).interstitialAd = null;
        break;
      case 26:
        ((DaftarLembur) target).interstitialAd = null;
        break;
      case 27:
        ((DaftarObat2) target).interstitialAd = null;
        break;
      case 28:
        ((DaftarPekerjaan) target).interstitialAd = null;
        break;
      // Example: action 30 matches no case and clears DaftarSkuad2's field; if target is some
      // other class, this cast throws ClassCastException and nothing is cleared.
      default:
        ((DaftarSkuad2) target).interstitialAd = null;
        break;
    }
  }

  /**
   * The field is reached through the concrete class that action selects. Passing null has the same
   * effect as onAdFailedToLoad.
   */
  public void setCallback(InterstitialAd interstitialAd) {

    // The cast is needed because interstitialAd is declared on each concrete activity class, not
    // on Activity, so the compiler must see the exact type before the field can be assigned.
    switch (action) {
      // Example: a binder built with a NortaLia and 0 stores the ad on it; the same NortaLia with
      // 1 reaches the DaftarDonasi cast and throws ClassCastException.
      case 0:
        ((NortaLia) target).interstitialAd = interstitialAd;
        break;
      case 1:
        ((DaftarDonasi) target).interstitialAd = interstitialAd;
        break;
      case 2:
        ((DaftarDosen) target).interstitialAd = interstitialAd;
        break;
      case 3:
        ((DaftarGaji) target).interstitialAd = interstitialAd;
        break;
      case 4:
        ((DaftarGuru) target).interstitialAd = interstitialAd;
        break;
      case 5:
        ((DaftarKaryawan) target).interstitialAd = interstitialAd;
        break;
      case 6:
        ((DaftarKelompok) target).interstitialAd = interstitialAd;
        break;
      case 7:
        ((DaftarMahasiswa) target).interstitialAd = interstitialAd;
        break;
      case 8:
        ((DaftarMurid) target).interstitialAd = interstitialAd;
        break;
      case 9:
        ((DaftarPekerja) target).interstitialAd = interstitialAd;
        break;
      case 10:
        ((DaftarPelanggan) target).interstitialAd = interstitialAd;
        break;
      case 11:
        ((DaftarPembina) target).interstitialAd = interstitialAd;
        break;
      case 12:
        ((DaftarPririria) target).interstitialAd = interstitialAd;
        break;
      case 13:
        ((DaftarPengajar) target).interstitialAd = interstitialAd;
        break;
      case 14:
        ((DaftarPersonel) target).interstitialAd = interstitialAd;
        break;
      case 15:
        ((DaftarPeserta) target).interstitialAd = interstitialAd;
        break;
      case 16:
        ((DaftarPiket) target).interstitialAd = interstitialAd;
        break;
      case 17:
        ((DaftarTamu) target).interstitialAd = interstitialAd;
        break;
      case 18:
        ((DaftarTeamFutsal) target).interstitialAd = interstitialAd;
        break;
      case 19:
        ((DaftarTeamSepakBola) target).interstitialAd = interstitialAd;
        break;
      case 20:
        ((DaftarTeamVoli) target).interstitialAd = interstitialAd;
        break;
      case 21:
        ((DaftarCicilan) target).interstitialAd = interstitialAd;
        break;
      case 22:
        ((DaftarHarga) target).interstitialAd = interstitialAd;
        break;
      case 23:
        ((DaftarHutang) target).interstitialAd = interstitialAd;
        break;
      case 24:
        ((DaftarIuran2) target).interstitialAd = interstitialAd;
        break;
      case 25:
        ((DaftarLainnya2) target).interstitialAd = interstitialAd;
        break;
      case 26:
        ((DaftarLembur) target).interstitialAd = interstitialAd;
        break;
      case 27:
        ((DaftarObat2) target).interstitialAd = interstitialAd;
        break;
      case 28:
        ((DaftarPekerjaan) target).interstitialAd = interstitialAd;
        break;
      // Any number not in 0 to 28 reaches this branch, so target must then be a DaftarSkuad2; a
      // mismatch throws before the field is written and the loaded ad is stored nowhere.
      default:
        ((DaftarSkuad2) target).interstitialAd = interstitialAd;
        break;
    }
  }
}
