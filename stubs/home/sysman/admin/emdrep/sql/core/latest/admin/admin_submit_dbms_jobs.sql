-- Stand-in for the job submission script: the repository's dbms jobs, run as the repository owner.
insert into mgmt_dbms_jobs values ('EM_PING'), ('EM_REPOS_SEV_EVAL'), ('EM_PURGE');
