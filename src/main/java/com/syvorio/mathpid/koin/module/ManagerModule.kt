/*
 * Registers app-wide singletons in one Koin module: the network and preference managers, the Room
 * database, its purchase DAO and the writing recognizer. Each one is created once, on first
 * request.
 */
package com.syvorio.mathpid.koin.module

import androidx.room.Room
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.database.MathpidDatabase
import com.syvorio.mathpid.manager.restful.RetrofitManagerCo
import com.syvorio.mathpid.util.selvas.WritingRecognizer
import org.koin.dsl.module

object ManagerModule {
    val getModule = module {
        single { RetrofitManagerCo() }
        single { CommonPreferenceManager() }
        // get() here needs a Context definition elsewhere in the container.
        single { Room.databaseBuilder(
            get(),
            MathpidDatabase::class.java,
            "mathpid-database"
        ).build()
        }
        // Taken from the single database instance above, so the DAO always belongs to that
        // database.
        single { get<MathpidDatabase>().getPurchaseCoDao() }

        single { WritingRecognizer( get() ) }
    }
}
