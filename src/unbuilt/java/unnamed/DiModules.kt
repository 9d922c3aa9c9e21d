/*
 * Defines the app's Koin module, with its declarations supplied by CsvSeparator(3).
 */
package unnamed

import org.koin.dsl.module

val appModule = module(moduleDeclaration = CsvSeparator(3))
