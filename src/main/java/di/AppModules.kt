package di

import org.koin.core.module.Module

/** Every module the program needs globally; OdeonApplication loads them at start. */
object AppModules {
  val modules: List<Module> = listOf()
}
